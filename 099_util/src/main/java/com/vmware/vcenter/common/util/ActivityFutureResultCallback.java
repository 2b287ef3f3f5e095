package com.vmware.vcenter.common.util;

import com.google.common.util.concurrent.FutureCallback;
import com.vmware.vapi.bindings.server.AsyncContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bridges a ListenableFuture to a vAPI AsyncContext: success goes through resultTransformer,
 * failure becomes an error or, with an error transformer, a result.
 */
public class ActivityFutureResultCallback<R,T> implements FutureCallback<T> {

   private static final Logger logger = LoggerFactory.getLogger(ActivityFutureResultCallback.class);

   protected AsyncResult<R> asyncResult;

   private ActivityResultTransformer<R,T> resultTransformer;

   /** Used during Activity processing errors */
   private ActivityErrorTransformer<R> errorTransformer;

   /**
    * Implementation of {@link com.vmware.vcenter.common.util.ActivityFutureResultCallback.AsyncResult} that
    * will set the {@link AsyncContext} result.
    *
    * @param <R>
    *        Result type for {@link AsyncContext}
    */
   private static class AsyncContextResult<R> implements AsyncResult<R> {
      private AsyncContext<R> asyncContext;
      private ErrorUtil errorUtil;

      public AsyncContextResult(final AsyncContext<R> asyncContext, final ErrorUtil errorUtil) {
         if (asyncContext == null) {
            throw new NullPointerException(
                     "asyncContext cannot be null");
         }
         this.asyncContext = asyncContext;
         this.errorUtil = errorUtil;

      }

      @Override
      public void setResult(final R result) {
         this.asyncContext.setResult(result);
      }

      @Override
      public void setError(final Throwable t) {
         /*
            Try converting the throwable to a vAPI error.
            If the conversion fails, set the conversion failure as the error.
          */
         try {
            // errorUtil may be null here, since only asyncContext is checked; the resulting
            // NullPointerException is then caught below and set as the error.
            this.asyncContext.setError(this.errorUtil.convertThrowableToVApiError(t));

         } catch (RuntimeException ex) {
            // If conversion itself throws, that exception is set instead, so the context is still
            // completed.
            this.asyncContext.setError(ex);
         }
      }

   }

   /**
    * Encapsulates the result and error of an async invocation.
    *
    * @param <R>
    *        Result type.
    */
   private static interface AsyncResult<R> {
      /**
       * Set the result of the async invocation.
       * This is called when the invocation returns successfully.
       *
       * @param result
       *        to set in the result.
       */
      void setResult(R result);

      /**
       * Set the error encountered during the async invocation.
       * This is called when an error is encountered in the async execution.
       *
       * @param t
       *        Throwable representing the error in the async execution.
       */
      void setError(Throwable t);
   }

   /**
    * Constructor for {@link ActivityFutureResultCallback}
    *
    * @param asyncContext
    *        used for setting the result or error
    * @param errorUtil
    *        used for converting errors to vAPI errors
    * @param resultTransformer
    *        function that gets called when the future successfully completes
    */
   public ActivityFutureResultCallback(final AsyncContext<R> asyncContext,
                                       final ErrorUtil errorUtil,
                                       final ActivityResultTransformer<R,T> resultTransformer) {
      // Both are checked at construction so a missing context or transformer fails here rather
      // than later inside the future callback.
      if (asyncContext == null) {
         throw new NullPointerException(
                  "asyncContext cannot be null");
      }
      if (resultTransformer == null) {
         throw new NullPointerException(
                  "resultTransformer cannot be null");
      }
      this.asyncResult = new AsyncContextResult<R>(asyncContext, errorUtil);
      this.resultTransformer = resultTransformer;
   }


   @Override
   public void onSuccess(final T activityResult) {
      try {
         final R result = this.resultTransformer.transform(activityResult);
         // The {0} placeholder is not SLF4J syntax ({} is), so the result value is not substituted
         // into this message.
         logger.debug("setting the future with value {0}", result);
         this.asyncResult.setResult(result);

      } catch (Exception ex) {
         // A transformer failure or a failure in setting the result is reported as an error on the
         // same context, so the caller still gets a response.
         this.asyncResult.setError(ex);
      }
   }

   @Override
   public void onFailure(Throwable t) {
      logger.error("Activity threw exception.", t);
      // A transformer is configured; transform exception into a result.
      if (errorTransformer != null) {
         // errorTransformer is never assigned in this class, so this branch runs only if something
         // else sets the field.
         this.asyncResult.setResult(errorTransformer.transform(t));
         return;
      }

      this.asyncResult.setError(t);
   }

}
