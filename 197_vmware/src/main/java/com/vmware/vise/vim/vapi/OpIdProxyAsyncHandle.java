package com.vmware.vise.vim.vapi;

import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.data.DataValue;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.vim.internal.Config;

import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;

/**
 * Async handle for VAPI invocation. Handle a response or invocation error and logs operation id
 */
public class OpIdProxyAsyncHandle<T> extends AsyncHandle<T> {
   /**
    * Wraps a handle to log how each call ended and how long it took, then forwards the outcome
    * unchanged.
    */
   private final static Log _opIdLogger = LogUtil.getOpIdLogger();

   private final AsyncHandle<T> _handle;
   private final String _serviceId;
   private final String _operationId;
   private final String _opId;
   private final long _invocationStartInNanos;

   /**
    * @param handle actual AsyncHandle that did the invocation
    * @param serviceId id of the invoked service
    * @param operationId id of the invoked operation
    * @param opId id representing that operation
    * @param invocationStartInNanos relative time in nanoseconds indicating when the invocation started. see
    *           {@link System#nanoTime()}
    */
   public OpIdProxyAsyncHandle(AsyncHandle<T> handle, String serviceId, String operationId, String opId,
         long invocationStartInNanos) {
      _handle = handle;
      _serviceId = serviceId;
      _operationId = operationId;
      _opId = opId;
      _invocationStartInNanos = invocationStartInNanos;
   }

   @Override
   public void updateProgress(DataValue progress) {
      // Progress is forwarded without logging.
      _handle.updateProgress(progress);
   }

   @Override
   public void setResult(T result) {
      // the result was successful.
      logInvocationCompletion(result, null);
      // Logging happens first; if logging throws, the wrapped handle never receives the result.
      _handle.setResult(result);
   }

   @Override
   public void setError(RuntimeException error) {
      // an error occurred during the invocation.
      logInvocationCompletion(null, error);
      // Logging happens first here too, so the error reaches the wrapped handle only after it has
      // been logged.
      _handle.setError(error);
   }

   /**
    * Logs the completion of the invocation based on the result and error.
    * Only one of the parameters can be non-null.
    * If the result is an instance of Throwable, then this is a 'soft' exception, which should be treated
    * as if it had actually been thrown.
    *
    * @param result the result of the invocation, or null if error is not null. (can be error as well)
    * @param error the exception that indicates an error has occurred or null if result is not null.
    */
   private void logInvocationCompletion(T result, RuntimeException error) {
      // Relative nanoTime difference; only meaningful with a start value also taken from
      // System.nanoTime().
      long elapsedTime = System.nanoTime() - _invocationStartInNanos;
      long elapsedTimeInMillis = TimeUnit.NANOSECONDS.toMillis(elapsedTime);
      StringBuilder msg = new StringBuilder().append("The vAPI invocation of serviceId '").append(_serviceId)
            .append("' and operationId '").append(_operationId).append("' for ").append(OpIdProxyApiProvider.OPID_FIELD)
            .append(" '").append(_opId);
      // Checked before the result, so an error wins even if a result was also given.
      if (error != null) {
         // log at error level. Error always results in returning an error from the invoke.
         msg.append("' failed in ").append(elapsedTimeInMillis).append(" ms: ");
         if (_opIdLogger.isTraceEnabled()) {
            // log the exception only when trace is enabled.
            _opIdLogger.error(msg.toString(), error);
         } else {
            // Without trace, only the exception's toString is appended and the stack trace is left
            // out.
            _opIdLogger.error(msg.toString() + error.toString());
         }
      } else if (result instanceof Throwable) {
         msg.append("' finished in ").append(elapsedTimeInMillis).append(" ms with a result that is a Throwable: ");
         if (_opIdLogger.isDebugEnabled()) {
            Throwable throwable = (Throwable) result;
            throwable = ExceptionUtil.unwrap(throwable);
            _opIdLogger.debug(msg.toString(), throwable);
         } else {
            _opIdLogger.info(msg.toString() + result.toString());
         }
      } else {
         // result is success, but may have still have taken a long time.
         if (Config.VAPI_OPERATION_INVOCATION_THRESHOLD_NANOS >= 0 &&
               elapsedTime > Config.VAPI_OPERATION_INVOCATION_THRESHOLD_NANOS) {
            // capture the too long operations for further analysis
            msg.append("' took too long: ").append(elapsedTimeInMillis).append(" ms");
            _opIdLogger.warn(msg.toString());
         } else if (_opIdLogger.isDebugEnabled()) {
            // now if debug is enabled, log the successful completion.
            msg.append("' completed in ").append(elapsedTimeInMillis).append(" ms");
            // Successes under the threshold are logged only at debug level.
            _opIdLogger.debug(msg.toString());
         }
      }
   }
}
