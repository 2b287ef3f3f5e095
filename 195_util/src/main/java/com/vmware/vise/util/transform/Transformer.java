package com.vmware.vise.util.transform;

/**
 * Transforms an object into another object of the same type, telling whether it changed it.
 */
public interface Transformer<T> {

   Transformer.Result<T> transform(T input);

   /**
    * The outcome of a transformation: the (possibly new) data, whether it was changed and the
    * error met on the way, if any.
    */
   final class Result<T> {
      private final T _data;
      private final TransformationException _error;
      private final boolean _isTransformed;

      /**
       * A non-null error leaves the data and the flag as given, so a result can be both
       * transformed and failed.
       */
      public Result(T data, boolean isTransformed, TransformationException error) {
         _data = data;
         _isTransformed = isTransformed;
         _error = error;
      }

      public Result(T data, boolean isTransformed) {
         this(data, isTransformed, null);
      }

      /**
       * This is untransformed and without error, the result for input left alone.
       */
      public Result(T data) {
         this(data, false);
      }

      public T getData() {
         return _data;
      }

      public TransformationException getError() {
         return _error;
      }

      public boolean isTransformed() {
         return _isTransformed;
      }
   }
}
