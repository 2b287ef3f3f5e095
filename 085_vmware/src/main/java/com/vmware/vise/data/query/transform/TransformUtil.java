/*
 * Runs a list of same-type transformers as a pipeline and merges their outcomes into one result.
 * Each step receives the data produced by the step before it. The transformed flag is ORed across
 * steps, and errors are folded together through getCompositeError. An exception thrown by a
 * transformer is logged and recorded as an error rather than propagated.
 */
package com.vmware.vise.data.query.transform;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility methods for {@link Transformer}.
 */
public final class TransformUtil {
   private static final Log _logger = LogFactory.getLog(TransformUtil.class);
   
   private TransformUtil() {
   }
   
   public static <T> Transformer.Result<T> executeTransformers(
         final Collection<Transformer<T, T>> transformers, final T obj) {
      // Initialize the result with the given obj.
      Transformer.Result<T> transformResult = new Transformer.Result<>(obj);
      
      // Example: with steps A (transformed) then B (not transformed), B receives A's output, and
      // the final flag stays true because the earlier flag is ORed in.
      for (Transformer<T, T> transformer : transformers) {
        TransformationException error = null;
        Transformer.Result<T> currentResult = null;
        boolean isTransformed = false;
        try {
           currentResult = transformer.transform(transformResult.getData());
           isTransformed = transformResult.isTransformed() ||
                 currentResult.isTransformed();
           // The error carried so far is merged with this step's error, so errors from earlier
           // steps persist into the final result.
           error = getCompositeError(transformResult.getError(), currentResult.getError());
        } catch (Exception e) {
           // On an exception, currentResult stays null and isTransformed stays false, so the next
           // step is built from null data.
           error = getCompositeError(transformResult.getError(), e);
           String message = String.format("Invalid transformation for: %1$s",
              transformer.getClass().getName());
           _logger.error(message, e);
        }
        
        T resultData = (currentResult == null) ? null : currentResult.getData();
        transformResult = new Transformer.Result<>(resultData, isTransformed, error);
      }
      
      return transformResult;
   }
   
   /**
    * Neither null yields null; exactly one present yields it as a TransformationException; both
    * present yield a new exception whose message is the two messages joined by ';', e.g. "a" and
    * "b" give "a;b".
    */
   public static TransformationException getCompositeError(
         Exception first, Exception second) {
      if (first == null) {
         return newTransformationException(second);
      }
      
      if (second == null) {
         return newTransformationException(first);
      }

      final char MSG_SEPARATOR = ';';
      StringBuilder errorMessage = new StringBuilder();
      errorMessage.append(first.getMessage())
                  .append(MSG_SEPARATOR)
                  .append(second.getMessage());
      
      return new TransformationException(errorMessage.toString());
   }
   
   private static TransformationException newTransformationException(Exception e) {
      if (e == null) {
         return null;
      }
      
      // An existing TransformationException is passed through unchanged instead of being wrapped a
      // second time.
      if (e instanceof TransformationException) {
         return (TransformationException) e;
      }
      
      return new TransformationException(e);
   }

}
