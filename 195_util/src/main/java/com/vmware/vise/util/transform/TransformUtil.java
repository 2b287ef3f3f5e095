package com.vmware.vise.util.transform;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs chains of transformers and joins their errors.
 */
public final class TransformUtil {
   private static final Log _logger = LogFactory.getLog(TransformUtil.class);

   private TransformUtil() {
   }

   /**
    * Runs the transformers one after another, each on the previous one's data. The result is
    * transformed when any of them changed the data; the errors are joined.
    */
   public static <T> Transformer.Result<T> executeTransformers(
         final Collection<? extends Transformer<T>> transformers, final T obj) {
      // An empty collection gives back the input, untransformed and with no error.
      Transformer.Result<T> transformResult = new Transformer.Result<>(obj);
      for (Transformer<T> transformer : transformers) {
         TransformationException error;
         Transformer.Result<T> currentResult = null;
         // This starts from the earlier flag, so a failing transformer cannot clear a change
         // already made.
         boolean isTransformed = transformResult.isTransformed();
         try {
            currentResult = transformer.transform(transformResult.getData());
            isTransformed = isTransformed || currentResult.isTransformed();
            // Errors build up along the chain: errors "a" then "b" give "a;b".
            error = getCompositeError(transformResult.getError(), currentResult.getError());
         } catch (Exception e) {
            // The chain goes on after an exception, and the next transformer gets the unchanged
            // data.
            error = getCompositeError(transformResult.getError(), e);
            _logger.error(String.format("Invalid transformation for: %1$s",
                  transformer.getClass().getName()), e);
         }
         // a failing transformer leaves the data as it was
         T resultData = (currentResult == null) ? transformResult.getData() : currentResult.getData();
         transformResult = new Transformer.Result<>(resultData, isTransformed, error);
      }
      return transformResult;
   }

   /**
    * One error of two: either one when the other is null, else a new error with both messages
    * separated by ';'.
    */
   public static TransformationException getCompositeError(Exception first, Exception second) {
      if (first == null) {
         // When both are null, the result is null.
         return newTransformationException(second);
      }
      if (second == null) {
         return newTransformationException(first);
      }
      // Only the messages are kept, not causes or stack traces. A null message shows as "null", as
      // in "null;b".
      return new TransformationException(first.getMessage() + ';' + second.getMessage());
   }

   private static TransformationException newTransformationException(Exception e) {
      if (e == null) {
         return null;
      }
      if (e instanceof TransformationException) {
         return (TransformationException) e;
      }
      return new TransformationException(e);
   }
}
