package com.vmware.vise.data.query.transform;

/**
 * Transforms an object and returns transformation result.
 *
 * @param <T1> the type of the argument to transform
 * @param <T2> the type of the result
 */
public interface Transformer<T1, T2> {
   
   /**
    * Transforms the input and returns a transformation
    * {@link Transformer.Result}.
    * @param  input the data to be transformed
    * @return the result of the transformation
    */
   Transformer . Result<T2> transform(T1 input);

   /**
    * Contains the transformation result.
    */
   final class Result<T2> {
      /**
       * Immutable holder; a null error means the transformation succeeded.
       */
      private final T2 _data;
      private final TransformationException _error;
      private final boolean _isTransformed;
      
      public T2 getData() {
         return _data;
      }
      
      public TransformationException getError() {
         return _error;
      }
      
      public boolean isTransformed() {
         return _isTransformed;
      }
      
      public Result(T2 data, boolean isTransformed, 
            TransformationException error) {
         _data = data;
         _isTransformed = isTransformed;
         _error = error;
      }
      
      public Result(T2 data, boolean isTransformed) {
         this(data, isTransformed, null);
      }
      
      /**
       * Marks the data as untransformed and error-free, for inputs passed through as they are.
       */
      public Result(T2 data) {
         this(data, false);
      }
   }
}
