package com.vmware.vise.vim.commons.vmomi.response;

import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.OpIdUtil;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.reflection.ReflectionUtil;
import com.vmware.vise.vim.commons.vmomi.OpIdAwareClientFactory;
import com.vmware.vise.vim.commons.vsphere.internal.Config;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import org.apache.commons.logging.Log;

/**
 * Result interceptor that logs vSphere SOAP API call information.
 *
 */
public class ResultInterceptorImpl implements ResultInterceptor {
   /**
    * Handles only success, SOAP faults and other exceptions; each path logs and then returns its
    * input unchanged, so the interceptor never alters results.
    */
   private static final Log _opIdLogger = LogUtil.getOpIdLogger();

   /**
    * A reference to the details of the VC service.
    * <p>
    * May be null if service details are not needed.
    */
   @Nullable
   private final AtomicReference<String> _serviceDetails;

   /**
    * Default constructor that creates an instance without service details.
    */
   public ResultInterceptorImpl() {
      this(null);
   }

   /**
    * Full constructor.
    *
    * @param serviceDetails  reference to shared service details; may be null
    */
   public ResultInterceptorImpl(AtomicReference<String> serviceDetails) {
      _serviceDetails = serviceDetails;
   }

   /**
    * Logs details of the successfully completed invocation (including the
    * execution time).
    */
   @Override
   public Object handleReturnVal(Object returnValue, InvocationContext context) {
      logInvocationCompletion(context, null);
      // return input value
      return returnValue;
   }

   /**
    * Logs details of the failed invocation (including the execution time).
    */
   @Override
   public Exception handleSoapFault(Exception soapFaultEx,
         InvocationContext context) {
      logInvocationCompletion(context, soapFaultEx);
      // return input exception
      return soapFaultEx;
   }

   /**
    * Logs details of the failed invocation (including the execution time).
    */
   @Override
   public Exception handleException(Exception exception,
         InvocationContext context) {
      logInvocationCompletion(context, exception);
      // return input exception
      return exception;
   }

   private static Object getOpId(InvocationContext context) {
      return context.getInvocationContextObject("operationID");
   }

   /**
    *
    * Logs details of a completed invocation against one or more vSphere SOAP
    * APIs. A relevant id of the logged invocation is also logged so user
    * interactions and API calls can be correlated. The completion may be
    * successful or failed. In case the invocation has failed, Throwable,
    * reporting the failure reason, should be passed to ensure it will be
    * considered for logging. The execution time of the invocation is also
    * automatically logged.
    * <p>
    * Note that successful invocations that are not too slow are logged at
    * TRACE or DEBUG level depending on the log settings for the logger and
    * the methods to be logged.
    *
    * @param invocationCtx
    *           the invocation context
    * @param t
    *           the Throwable reporting the failure reason
    *           if the invocation has failed, <code>null</code> otherwise
    */
   private void logInvocationCompletion(InvocationContext invocationCtx,
         Throwable t) {
      long now = System.nanoTime();
      // The start time is read from the invocation context; if it is absent the duration stays -1
      // and is logged as "?".
      Long startTime = (Long) invocationCtx.getInvocationContextObject(
            "#invocation.start#");

      long timeToCompleteMillis = -1;
      if (startTime != null) {
         // The end time is read from the invocation context; if it is absent the current time is
         // used instead.
         Long endTime = (Long) invocationCtx.getInvocationContextObject(
                     "#invocation.end#");
         long theEndTime = endTime != null ? endTime
               : now;
         // The slow check below needs a positive duration.
         timeToCompleteMillis = TimeUnit.NANOSECONDS.toMillis(theEndTime - startTime);
      }
      String timeToCompleteMsg = timeToCompleteMillis >= 0 ?
            String.valueOf(timeToCompleteMillis) : "?";
      Method method = invocationCtx.getMethod().getMethod();

      // did the call fail or did it take too long?
      boolean failedOrTookTooLong = t != null;

      // A negative threshold turns slow-call logging off entirely.
      if (!failedOrTookTooLong) {
         // see if it took too long
         failedOrTookTooLong = Config.VMOMI_VC_INVOCATION_TIME_THRESHOLD_IN_MILLIS >= 0
               && timeToCompleteMillis > 0 && timeToCompleteMillis >
                     Config.VMOMI_VC_INVOCATION_TIME_THRESHOLD_IN_MILLIS
               && OpIdUtil.shouldSlowInvocationBeLogged(method);
         if (!failedOrTookTooLong) {
            // Successful, fast calls are dropped early unless debug is on, which avoids building
            // the message.
            if (!_opIdLogger.isDebugEnabled()) {
               // don't even bother; nothing to log unless the debug log level
               // is active
               return;
            }
         }
      }
      Object opId = getOpId(invocationCtx);

      String methodInfo = ReflectionUtil.getBasicSignatureInfo(method);
      StringBuilder logMsg = new StringBuilder().append("Invocation of '")
            .append(methodInfo).append('\'');
      appendServiceDetails(logMsg, invocationCtx);
      logMsg.append(" for opId '").append(opId);
      //behave differently depending on whether failed and slow
      if (t != null) {
         //the operation failed. If stack trace logging is enabled, log the stack
         //trace as well.
         logMsg.append("' failed in ").append(timeToCompleteMsg)
               .append(" ms");
         OpIdAwareClientFactory.appendHostAndPortData(logMsg, invocationCtx);
         // At trace level failures are logged with the full stack; otherwise only the root cause
         // is appended, and nothing is logged when the method's level resolves to TRACE.
         if (_opIdLogger.isTraceEnabled()) {
            _opIdLogger.error(logMsg.toString(), t);
         } else {
            //do not override the logging settings for the opId logger.
            if (OpIdUtil.determineLogLevelFor(_opIdLogger, method)
                  != LogUtil.LogLevel.TRACE) {
               Throwable rootException = ExceptionUtil.unwrap(t);
               if (rootException != null) {
                  logMsg.append(", error: ").append(rootException);
               }
               _opIdLogger.error(logMsg.toString());
            }
         }
      } else if (failedOrTookTooLong) {
         //the invocation succeeded but took too long; in this case
         //we will log this always
         logMsg.append("' took too long: ").append(timeToCompleteMsg)
               .append(" ms");
         OpIdAwareClientFactory.appendHostAndPortData(logMsg, invocationCtx);
         // Slow successful calls are logged at warn no matter what the per-method level is.
         _opIdLogger.warn(logMsg);
      } else {
         //behavior in this scenario depends on the log level settings
         LogUtil.LogLevel adjustedLevel = OpIdUtil.determineLogLevelFor(
               _opIdLogger, method);
         // At OFF, successful fast calls of this method are not logged at all.
         if (adjustedLevel == LogUtil.LogLevel.OFF) {
            return;
         }
         logMsg.append("' completed in ").append(timeToCompleteMsg)
               .append(" ms");
         OpIdAwareClientFactory.appendHostAndPortData(logMsg, invocationCtx);
         switch (adjustedLevel) {
         case TRACE:
            _opIdLogger.trace(logMsg);
            break;
         default:
            _opIdLogger.debug(logMsg);
         }
      }
   }

   /**
    * Appends information about the vSphere server to <code>logMsg</code>. If
    * <code>_serviceDetails</code> is set, it will be appended to the log.
    * Otherwise method will try to determine the server URL from the invocation
    * context binding.
    *
    * @param logMsg  builder to which to append
    * @param context invocation context
    */
   private void appendServiceDetails(StringBuilder logMsg,
         InvocationContext context) {
      // A shared service-details value takes precedence over the endpoint URI; while it is unset,
      // the binding's endpoint is used.
      if ((_serviceDetails != null) && (_serviceDetails.get() != null)) {
         logMsg.append(" for ").append(_serviceDetails.get());
         return;
      }

      if (context == null) {
         return;
      }
      ProtocolBinding binding = context.getBinding();
      if (binding == null) {
         return;
      }
      URI endpointUri = binding.getEndpointUri();
      if (endpointUri == null) {
         return;
      }
      logMsg.append(" to ").append(endpointUri.toString());
   }

}
