package com.vmware.vise.plugin.timeout;

/**
 * Static factory for the two fixed-array strategies; the array must be non-null and non-empty or
 * the constructor throws.
 */
public class TimeoutProviderFactory {
   /**
    * Creates a default fixed TimeoutProvider. If the values from the fixed timeout values are exhausted,
    * then {@link TimeoutProvider#hasNext()} will return false and '-1' will be returned when
    * {@link TimeoutProvider#next()} is called.
    * @param timeouts provided timeout values to return
    * @return the created timeout provider
    */
   public static TimeoutProvider fixedDefaultTimeoutProvider(final long[] timeouts) {
      // Callers must stop on -1 or when hasNext() is false; next() never throws once values run
      // out.
      return new FixedTimeoutProvider(timeouts, TimeoutProvider.Strategy.DEFAULT);
   }

   /**
    * Creates an infinite fixed TimeoutProvider. If the values from the fixed timeout values are exhausted,
    * then the last value from the fixed values will be returned infinitely.
    * When the values from the fixed provided timeouts are exhausted and
    * timeout is requested, the last element of the values will be returned indefinitely.
    * @param timeouts provided timeout values to return
    * @return the created timeout provider
    */
   public static TimeoutProvider fixedInfiniteTimeoutProvider(final long[] timeouts) {
      // hasNext() is always true here, so a loop that checks only hasNext() runs until the caller
      // stops it.
      return new FixedTimeoutProvider(timeouts, TimeoutProvider.Strategy.INFINITE);
   }
}
