package com.vmware.vise.vim.commons.vmomi;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ClientConfiguration;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.OpIdUtil;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.reflection.ReflectionUtil;
import com.vmware.vise.vim.commons.internal.Config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * {@link Client} instances created by this class will include an operation ID
 * into the {@link RequestContext} of a VMOMI invocation, which will then be
 * transmitted to the server by the {@link ProtocolBinding}, making the
 * operation ID visible to the server. Additionally, operation ID information
 * and additional data will be logged for VMOMI invocations.
 */
public class OpIdAwareClientFactory {

   /**
    * Internal logger for failures of the logging code itself.
    */
   private static final Log _logger =
      LogFactory.getLog(MethodHandles.lookup().lookupClass());
   private static final Log _opIdLogger = LogUtil.getOpIdLogger();

   /**
    * Keys for values kept in the InvocationContext between begin, complete and result
    * interception.
    */
   static final String ATTR_NAME_INVOCATION_START_NANOS =
         "#VLSI_INVOCATION_START#";
   static final String ATTR_NAME_INVOCATION_END_NANOS =
         "#VLSI_INVOCATION_END#";
   static final String ATTR_NAME_METHOD_SIGNATURE =
         "#METHOD_SIGNATURE#";

   /**
    * Prefers the configured server URI and falls back to the binding endpoint, marked with
    * "(binding)". Returns null when neither is available.
    */
   @Nullable
   private static String getRequestUriForLogging(@Nullable final URI serverUri,
         @Nullable final InvocationContext invocationContext) {
      String requestUri = serverUri != null ? serverUri.toASCIIString() : null;
      if ((requestUri == null) && (invocationContext != null)) {
         final ProtocolBinding binding = invocationContext.getBinding();
         if (binding != null) {
            requestUri = binding.getEndpointUri().toASCIIString() + " (binding)";
         }
      }
      return requestUri;
   }

   public static Client createClient(final URI serverAddress,
         final Class<?> hierarchyRoot) {
      return createClient(serverAddress,
                          hierarchyRoot,
                          HttpClientConfiguration.Factory.newInstance());
   }

   public static Client createClient(final URI serverAddress,
         final Class<?> hierarchyRoot,
         final ClientConfiguration clientConfiguration) {
      return createClient(serverAddress,
                          hierarchyRoot,
                          VmodlContext.getContext(),
                          clientConfiguration);
   }

   /**
    * This mutates the passed ClientConfiguration: any existing provider and interceptors are
    * wrapped, not replaced, so callers keep their own behavior.
    */
   public static Client createClient(final URI serverAddress,
         final Class<?> hierarchyRoot,
         final VmodlContext vmodlContext,
         final ClientConfiguration clientConfiguration) {
      // Create an interceptor chain for setting the opId in the
      // request context
      RequestContextProvider wantedRequestContextProvider =
            clientConfiguration.getRequestContextProvider();
      if (wantedRequestContextProvider == null) {
         wantedRequestContextProvider = new OpIdRequestContextProvider();
      } else {
         wantedRequestContextProvider =
            new ChainingOpIdRequestContextProvider(wantedRequestContextProvider);
      }
      clientConfiguration.setRequestContextProvider(wantedRequestContextProvider);

      // Create an interceptor chain so that we can log the start time of
      // the VMOMI invocation
      InvocationInterceptor wantedInvocationInterceptor =
            clientConfiguration.getInvocationInterceptor();
      if (wantedInvocationInterceptor == null) {
         // The non-chaining interceptor gets the server address for its log lines; the chaining
         // one does not take an address.
         wantedInvocationInterceptor = new OpIdInvocationInterceptor(serverAddress);
      } else {
         wantedInvocationInterceptor =
            new ChainingOpIdInvocationInterceptor(wantedInvocationInterceptor);
      }
      clientConfiguration.setInvocationInterceptor(wantedInvocationInterceptor);

      // Create an interceptor chain so that we can log the result
      // of the VMOMI invocation
      ResultInterceptor wantedResultInterceptor = clientConfiguration.getResulInterceptor();
      if (wantedResultInterceptor == null) {
         wantedResultInterceptor = new OpIdResultInterceptor(serverAddress);
      } else {
         wantedResultInterceptor =
            new ChainingOpIdResultInterceptor(wantedResultInterceptor, serverAddress);
      }
      clientConfiguration.setResultInterceptor(wantedResultInterceptor);

      // Must run after the configuration setters so the created client picks up the wrapped
      // providers.
      return Client.Factory.createClient(serverAddress, hierarchyRoot, vmodlContext,
            clientConfiguration);
   }


   /**
    * A {@link RequestContextProvider} implementation that adds an operation ID
    * into a new {@link RequestContext} instance whenever
    * {@link #getRequestContext(InvocationContext)} is called.
    */
   @VisibleForTesting
   static class OpIdRequestContextProvider implements RequestContextProvider {
      @Override
      public RequestContext getRequestContext(final InvocationContext invocationContext) {
         return createOpIdRequestContext(invocationContext);
      }

      /**
       * The stub context is cloned so that adding an opId never changes the stub's shared context.
       */
      public static RequestContext createOpIdRequestContext(final InvocationContext invocationContext) {
         RequestContext wantedRequestContext = invocationContext.getStubRequestContext();
         if (wantedRequestContext == null) {
            wantedRequestContext = new RequestContextImpl();
         } else {
            // Work on a copy of the stub's request context
            wantedRequestContext = wantedRequestContext.clone();
         }

         addOpIdToContexts(wantedRequestContext, invocationContext);
         return wantedRequestContext;
      }

      /**
       * An opId already in the request context is kept; one is generated only when absent. The
       * same opId is mirrored into the invocation context so interceptors can find it.
       */
      public static void addOpIdToContexts(@Nonnull final RequestContext requestContext,
            @Nullable final InvocationContext invocationContext) {
         assert (requestContext != null);

         Object opId = requestContext.get("operationID");
         if (opId == null) {
            opId = OpIdUtil.generateOpId();
            requestContext.put("operationID", opId);
         }

         if (invocationContext != null) {
            invocationContext.putInvocationContextObject("operationID",
                  opId);
         }
      }

      /**
       * Returns null when the provider never ran for this invocation.
       */
      @Nullable
      public static Object getOpId(@Nullable final InvocationContext invocationContext) {
         if (invocationContext == null) {
            return null;
         }
         return invocationContext.getInvocationContextObject("operationID");
      }
   }

   /**
    * A {@link RequestContextProvider} implementation that adds an operation ID
    * into a {@link RequestContext} instance provided by a delegate whenever
    * {@link #getRequestContext(InvocationContext)} is called.
    */
   @VisibleForTesting
   static class ChainingOpIdRequestContextProvider implements RequestContextProvider {
      private final RequestContextProvider _delegate;

      public ChainingOpIdRequestContextProvider(@Nonnull final RequestContextProvider delegate) {
         assert (delegate != null);

         _delegate = delegate;
      }

      /**
       * A delegate returning null still yields a context that carries an opId.
       */
      @Override
      public RequestContext getRequestContext(final InvocationContext invocationContext) {
         final RequestContext requestContext =
               _delegate.getRequestContext(invocationContext);
         if (requestContext == null) {
            return OpIdRequestContextProvider.createOpIdRequestContext(invocationContext);
         }

         OpIdRequestContextProvider.addOpIdToContexts(requestContext, invocationContext);
         return requestContext;
      }
   }

   /**
    * An {@link InvocationInterceptor} implementation that remembers the current
    * time in {@link InvocationContext#putInvocationContextObject(Object, Object)}
    * when {@link #beginInvocation(InvocationContext)} is called. The stored
    * value is used later on by {@link OpIdResultInterceptor} to determine the
    * duration of the VMOMI method invocation at the client-side, i.e. including
    * request transmission, server invocation and response, but not including
    * the client-side response processing.
    */
   @VisibleForTesting
   static class OpIdInvocationInterceptor implements InvocationInterceptor {
      private static final AtomicLong COUNTER_OF_LOGGING_ERRORS = new AtomicLong(0);

      @Nullable
      private final URI _endpointUri;

      /**
       * endpointUri may be null, in which case logging falls back to the binding endpoint.
       */
      public OpIdInvocationInterceptor(@Nullable final URI endpointUri) {
         _endpointUri = endpointUri;
      }

      @Override
      public void beginInvocation(final InvocationContext invocationContext) {
         // Logging runs before the start time is taken, so its cost is not counted in the measured
         // duration.
         logInvocationStart(invocationContext);
         putSystemNanoTimeIntoInvocationContext(invocationContext,
               ATTR_NAME_INVOCATION_START_NANOS);
      }

      @Override
      public void completeInvocation(final InvocationContext invocationContext,
            final boolean hasSoapFault) {
         putSystemNanoTimeIntoInvocationContext(invocationContext,
               ATTR_NAME_INVOCATION_END_NANOS);
      }

      public static void putSystemNanoTimeIntoInvocationContext(@Nonnull final InvocationContext invocationContext,
            @Nonnull final String key) {
         assert (invocationContext != null);
         assert (key != null);

         invocationContext.putInvocationContextObject(key, Long.valueOf(System.nanoTime()));
      }

      /**
       * Does nothing unless debug is on and an opId exists. Logging failures never reach the
       * invocation.
       */
      private void logInvocationStart(@Nonnull final InvocationContext invocationContext) {
         try {
            if (!_opIdLogger.isDebugEnabled()) {
               return;
            }

            final Object opId = OpIdRequestContextProvider.getOpId(invocationContext);
            if (opId == null) {
               return;
            }

            String methodSignature = null;
            methodSignature =
                  ReflectionUtil.getBasicSignatureInfo(invocationContext.getMethod().getMethod());
            // Remember methodSignature for logging the invocation completion
            invocationContext.putInvocationContextObject(ATTR_NAME_METHOD_SIGNATURE,
                  methodSignature);

            final StringBuilder msg = new StringBuilder(200);
            msg.append("Invoking method '").append(methodSignature).append('\'');

            final String uriForLogging = getRequestUriForLogging(_endpointUri, invocationContext);
            if (uriForLogging != null) {
               msg.append(" to URI ").append(uriForLogging);
            }

            msg.append(" for opId '").append(opId).append(
                  "'  (").append(this.getClass().getName()).append(')');

            _opIdLogger.debug(msg);
         } catch (final Exception ex) {
            // Only one failure in 500 is reported (counts 0, 500, 1000...) so a persistent fault
            // does not flood the log.
            if ((COUNTER_OF_LOGGING_ERRORS.getAndIncrement() % 500L) == 0) {
               _logger.error("Failed to log opId invocation completion", ex);
            }
         }
      }
   }

   /**
    * An {@link InvocationInterceptor} implementation that delegates to another
    * provided {@link InvocationInterceptor} and remembers the current time as a
    * nano time in {@link InvocationContext#putInvocationContextObject(Object, Object)}
    * when {@link #beginInvocation(InvocationContext)} is called. If the
    * delegate {@link InvocationInterceptor} didn't store the result of
    * {@link System#nanoTime()} in
    * {@link InvocationContext#putInvocationContextObject(Object, Object)} upon
    * {@link #completeInvocation(InvocationContext, boolean)}, then that time
    * is stored. In that case, the last nano time is used later on by
    * {@link OpIdResultInterceptor} to determine the duration of the VMOMI
    * method invocation at the client-side, i.e. including request transmission,
    * server invocation and response, but not including the client-side
    * response processing.
    */
   @VisibleForTesting
   static class ChainingOpIdInvocationInterceptor implements InvocationInterceptor {
      private InvocationInterceptor _delegate;

      public ChainingOpIdInvocationInterceptor(@Nonnull final InvocationInterceptor delegate) {
         assert (delegate != null);
         _delegate = delegate;
      }

      /**
       * The delegate runs first, so the recorded start excludes the delegate's own work.
       */
      @Override
      public void beginInvocation(final InvocationContext invocationContext) {
         _delegate.beginInvocation(invocationContext);
         OpIdInvocationInterceptor.putSystemNanoTimeIntoInvocationContext(
               invocationContext, ATTR_NAME_INVOCATION_START_NANOS);
      }

      @Override
      public void completeInvocation(final InvocationContext invocationContext,
            final boolean hasSoapFault) {
         _delegate.completeInvocation(invocationContext, hasSoapFault);

         // An end time already stored by the delegate is kept rather than overwritten.
         if (invocationContext.getInvocationContextObject(ATTR_NAME_INVOCATION_END_NANOS) == null) {
            // If the delegate didn't remember the end time, we do so now
            OpIdInvocationInterceptor.putSystemNanoTimeIntoInvocationContext(
                  invocationContext, ATTR_NAME_INVOCATION_END_NANOS);
         }
      }
   }

   /**
    * A {@link ResultInterceptor} implementation that remembers duration of the
    * VMOMI method invocation at the client-side, i.e. including request
    * transmission, server invocation and response, but not including the
    * client-side response processing.
    * <p>
    * Failed and slow invocations are logged; when the opId logger has debug
    * logging enabled, additional information regarding the completion of the
    * VMOMI invocation is logged.
    */
   @VisibleForTesting
   static class OpIdResultInterceptor implements ResultInterceptor {
      private static final AtomicLong COUNTER_OF_LOGGING_ERRORS = new AtomicLong(0);

      @Nullable
      private volatile URI _endpointUri;

      public OpIdResultInterceptor(@Nullable final URI endpointUri) {
         _endpointUri = endpointUri;
      }

      @Override
      public Object handleReturnVal(final Object retVal,
            final InvocationContext context) {
         logInvocationCompletion(context, null, _endpointUri);
         return retVal;
      }

      @Override
      public Exception handleSoapFault(final Exception fault,
            final InvocationContext context) {
         logInvocationCompletion(context, fault, _endpointUri);
         return fault;
      }

      @Override
      public Exception handleException(final Exception fault,
            final InvocationContext context) {
         logInvocationCompletion(context, fault, _endpointUri);
         return fault;
      }

      /**
       * Logs only when an opId is present. A failure is always logged, a slow call at warn, and
       * anything else only at the level chosen for the method. Errors are rate limited.
       */
      private static void logInvocationCompletion(@Nullable final InvocationContext invocationContext,
            @Nullable final Throwable fault,
            @Nullable final URI endpointUri) {
         if (invocationContext == null) {
            return;
         }

         try {
            final Object opId = OpIdRequestContextProvider.getOpId(invocationContext);
            if (opId == null) {
               return;
            }

            // Duration of the remote call. Doesn't include processing on the client-side.
            long totalTimeInMillis = -1;

            final Long invokeStartNanoTime =
                  (Long) invocationContext.getInvocationContextObject(ATTR_NAME_INVOCATION_START_NANOS);
            if (invokeStartNanoTime != null) {
               Long invokeEndNanoTime =
                     (Long) invocationContext.getInvocationContextObject(ATTR_NAME_INVOCATION_END_NANOS);
               // Happens when the result interceptor runs before any completeInvocation stored an
               // end time.
               if (invokeEndNanoTime == null) {
                  // The end time wasn't recorded yet
                  invokeEndNanoTime = Long.valueOf(System.nanoTime());
                  // Make sure that subsequent calls use our version
                  invocationContext.putInvocationContextObject(ATTR_NAME_INVOCATION_END_NANOS, invokeEndNanoTime);
               }
               // Truncates toward zero; for example, 1,999,999 ns gives 1 ms.
               totalTimeInMillis = TimeUnit.NANOSECONDS.toMillis(
                     invokeEndNanoTime.longValue() - invokeStartNanoTime.longValue());
            }

            final Method method = invocationContext.getMethod().getMethod();
            final boolean isFailure = (fault != null);
            // A negative threshold disables slow logging. A 0 ms duration, or -1 when no start
            // time exists, never counts as slow.
            final boolean isSlowMethod = (!isFailure
                  && (Config.VMOMI_INVOCATION_TIME_THRESHOLD_IN_MILLIS >= 0L)
                  && (totalTimeInMillis > 0L)
                  && (totalTimeInMillis > Config.VMOMI_INVOCATION_TIME_THRESHOLD_IN_MILLIS)
                  && OpIdUtil.shouldSlowInvocationBeLogged(method));
            final boolean doLogging = (isFailure
                  || isSlowMethod
                  || _opIdLogger.isDebugEnabled());
            if (!doLogging) {
               return;
            }

            // Absent when the start log was skipped, for example when debug was off or the opId
            // was missing.
            String methodSignature = (String) invocationContext.getInvocationContextObject(
                  ATTR_NAME_METHOD_SIGNATURE);
            if (methodSignature == null) {
               methodSignature =
                  ReflectionUtil.getBasicSignatureInfo(method);
            }

            final StringBuilder msg =
                  new StringBuilder("Invocation of '")
                        .append(methodSignature);
            final String uriForLogging = getRequestUriForLogging(endpointUri, invocationContext);
            if (uriForLogging != null) {
               msg.append(" to URI ").append(uriForLogging);
            }
            msg.append(" for opId '").append(opId);

            if (isFailure) {
               msg.append("' failed in ").append(totalTimeInMillis).append(" ms");
               appendHostAndPortData(msg, invocationContext);
               if (!_opIdLogger.isDebugEnabled()) {
                  // Without debug logging, only the unwrapped error is
                  // appended to the message
                  Throwable unwrappedFault = ExceptionUtil.unwrap(fault);

                  if (unwrappedFault != null) {
                     msg.append(", error: ").append(unwrappedFault);
                  }
                  _opIdLogger.error(msg.toString());
               } else {
                  // At debug level the fault itself is logged
                  _opIdLogger.error(msg.toString(), fault);
               }
            } else if (isSlowMethod) {
               msg.append("' took too long: ").append(totalTimeInMillis).append(" ms");
               appendHostAndPortData(msg, invocationContext);
               _opIdLogger.warn(msg);
            } else {
               final LogUtil.LogLevel logLevel = OpIdUtil.determineLogLevelFor(_opIdLogger, method);
               if (logLevel != LogUtil.LogLevel.OFF) {
                  msg.append("' completed in ").append(totalTimeInMillis).append(" ms");
                  appendHostAndPortData(msg, invocationContext);
                  if (logLevel == LogUtil.LogLevel.TRACE) {
                     _opIdLogger.trace(msg);
                  } else {
                     _opIdLogger.debug(msg);
                  }
               }
            }
         } catch (final Exception ex) {
            if ((COUNTER_OF_LOGGING_ERRORS.getAndIncrement() % 500L) == 0) {
               _logger.error("Failed to log opId invocation completion", ex);
            }
         }
      }
   }

   /**
    * Adds local/remote host:port data from {@link InvocationContext} to the
    * provided {@link StringBuilder}.
    *
    * @param msg {@link StringBuilder} instance to append to
    * @param invocationContext {@link InvocationContext} instance to get data
    * from
    */
   public static void appendHostAndPortData(@Nonnull final StringBuilder msg,
         @Nonnull final InvocationContext invocationContext) {
      final InetSocketAddress localAddress = invocationContext.getLocalAddress();
      if (localAddress != null) {
         String hostPort = localAddress.getHostString() + ':' + localAddress.getPort();
         msg.append(", local host:port=").append(hostPort);
      }

      final InetSocketAddress remoteAddress = invocationContext.getRemoteAddress();
      if (remoteAddress != null) {
         String hostPort = remoteAddress.getHostString() + ':' + remoteAddress.getPort();
         msg.append(", remote host:port=").append(hostPort);
      }
   }

   /**
    * A {@link ResultInterceptor} implementation that delegates
    * {@link ResultInterceptor} processing to a delegate, and then logs
    * an "invocation completed" message in {@link OpIdResultInterceptor},
    * regardless of whether the delegate's {@link ResultInterceptor} method
    * implementation returned the fault object passed in or any other value.
    */
   @VisibleForTesting
   static class ChainingOpIdResultInterceptor implements ResultInterceptor {
      private final ResultInterceptor _delegate;
      private final URI _endpointUri;

      public ChainingOpIdResultInterceptor(@Nonnull final ResultInterceptor delegate,
            @Nullable final URI endpointUri) {
         assert (delegate != null);

         _delegate = delegate;
         _endpointUri = endpointUri;
      }

      /**
       * The original return value and fault are what get logged; the delegate's replacement is
       * only passed on.
       */
      @Override
      public Object handleReturnVal(final Object retVal,
            final InvocationContext context) {
         final Object newRetVal = _delegate.handleReturnVal(retVal, context);
         OpIdResultInterceptor.logInvocationCompletion(context, null, _endpointUri);
         return newRetVal;
      }

      @Override
      public Exception handleSoapFault(final Exception fault,
            final InvocationContext context) {
         final Exception newFault = _delegate.handleSoapFault(fault, context);
         // Logs the incoming fault, not newFault, so a delegate that swallows the fault still
         // leaves the failure in the log.
         OpIdResultInterceptor.logInvocationCompletion(context, fault, _endpointUri);
         return newFault;
      }

      @Override
      public Exception handleException(final Exception fault,
            final InvocationContext context) {
         final Exception newFault = _delegate.handleException(fault, context);
         OpIdResultInterceptor.logInvocationCompletion(context, fault, _endpointUri);
         return newFault;
      }
   }
}
