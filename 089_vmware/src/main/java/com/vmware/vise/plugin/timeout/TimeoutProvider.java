package com.vmware.vise.plugin.timeout;

/**
 * Source of successive timeout values in milliseconds, for example the waits between retries; how
 * values run out is set by Strategy.
 */
public interface TimeoutProvider {
   /**
    * The TimeoutProvider supports different types of strategies for
    * selecting the next value <br/>
    * <br/>
    * <b>DEFAULT</b> - The provider will return the next value in the fixed array of values, if any.
    * Otherwise, it will return {@link TimeoutProvider#hasNext()} with 'false' and
    * return '-1' when calling the {@link #next()} method
    * <br/>
    * <b>INFINITE</b> - The provider will return the next value from the fixed array, if any. When the
    * array values are exhausted the last value will be returned indefinitely <br/>
    */
   enum Strategy {
      /**
       * Once values run out, hasNext() returns false and next() returns -1, so callers must check
       * for -1 before using it as a timeout.
       */
      DEFAULT,
      /**
       * Never runs out: e.g. values {1, 5} give 1, 5, 5, 5, and hasNext() is always true.
       */
      INFINITE
   }

   /** Get the next timeout value in millis
    * @return the next value for timeout in millis. The return value depends on the {@link Strategy}
    * used when creating the TimeoutProvider instance:<br/>
    * <ul>
    *    <li>
    *       For {@link Strategy#DEFAULT} - when the {@link #hasNext()} returns false
    *       then '-1' will be returned.
    *    </li>
    *    <li>
    *       For {@link Strategy#INFINITE} - if there are no more values
    *       from the provider the last element is always returned
    *    </li>
    * </ul>
    */
   long next();

   /** Check if there are more values
    * @return true if there are more fixed values and false otherwise. The return value depends
    * on the {@link Strategy} used when creating the TimeoutProvider instance:<br/>
    * <ul>
    *    <li>
    *       For {@link Strategy#DEFAULT} - false will be returned only when all the array values are
    *       exhausted
    *    </li>
    *    <li>
    *       For {@link Strategy#INFINITE} - always true will be returned
    *    </li>
    * </ul>
    */
   boolean hasNext();

   /** Reset the TimeoutProvider to start from the beginning of the fixed values array */
   void reset();
}
