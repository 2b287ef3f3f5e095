package com.vmware.vise.util.reflection;

import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.StringUtil;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Profiling invocation handler - no changes to underlying methods,
 * but logs the time each method takes to execute.
 *
 */
public class ProfilingInvocationHandler implements InvocationHandler {

   //This property is useful only if logger is not explicitly provided in
   //the constructor.
   private static final Log _defaultLogger =
      LogFactory.getLog(MethodHandles.lookup().lookupClass());

   @Nonnull
   private final Object _delegate;
   private final long _warnThresholdNanos;
   private final long _infoThresholdNanos;
   private final long _debugThresholdNanos;

   @Nonnull
   private final Log _logger;

   /**
    * Constructor.
    *
    * @param delegate Actual object whose method invocations must be profiled.
    * @param warnThresholdNanos execution time, in nanoseconds, over which
    *    warning messages are raised. Must not be negative.
    * @param infoThresholdNanos execution time, in nanoseconds, over which
    *    info messages are raised. If not positive, no info messages are raised.
    * @param debugThresholdNanos execution time, in nanoseconds, over which
    *    debugging messages are raised. If not positive, no debug messages are raised.
    */
   public ProfilingInvocationHandler(@Nonnull Object delegate,
      long warnThresholdNanos, long infoThresholdNanos, long debugThresholdNanos) {
      this(delegate, warnThresholdNanos, infoThresholdNanos, debugThresholdNanos, null);
   }

   /**
    * Constructor.
    *
    * @param delegate Actual object whose method invocations must be profiled.
    * @param warnThresholdNanos execution time, in nanoseconds, over which
    *    warning messages are raised. Must not be negative.
    * @param infoThresholdNanos execution time, in nanoseconds, over which
    *    info messages are raised. If not positive, no info messages are raised.
    * @param debugThresholdNanos execution time, in nanoseconds, over which
    *    debugging messages are raised. If not positive, no debug messages are raised.
    * @param logger Logger into which profiling messages are logged; if null,
    *    the default logger is used.
    */
   public ProfilingInvocationHandler(@Nonnull Object delegate,
      long warnThresholdNanos, long infoThresholdNanos, long debugThresholdNanos,
      @Nullable Log logger) {

      Validate.notNull(delegate);
      // Info and debug thresholds are not validated; values of zero or below switch those levels
      // off.
      Validate.isTrue(warnThresholdNanos >= 0);

      _delegate = delegate;
      _warnThresholdNanos = warnThresholdNanos;
      _infoThresholdNanos = infoThresholdNanos;
      _debugThresholdNanos = debugThresholdNanos;
      _logger = logger != null ? logger : _defaultLogger;
   }

   @Override
   public Object invoke(Object proxy, final Method method, Object[] args)
         throws Throwable {
      long startTime = System.nanoTime();

      try {
         // The call runs against the delegate, not the proxy, so self-calls inside the delegate
         // are not profiled.
         return method.invoke(_delegate, args);
      } catch (Throwable t) {
         // Reflection wraps delegate exceptions, so they are unwrapped here to let callers see the
         // original checked exception.
         Throwable unwrapped = ExceptionUtil.unwrap(t);
         throw unwrapped;
      } finally {
         // Also runs when the call throws, so failing invocations are timed and logged too.
         long elapsedTime = System.nanoTime() - startTime;
         // Only the most severe matching level is logged, e.g. with warn=1s and info=100ms, a 2s
         // call logs only a warning.
         if (elapsedTime > _warnThresholdNanos) {
            _logger.warn(buildLogMessage(method, elapsedTime));
         } else if (_infoThresholdNanos > 0
            && elapsedTime > _infoThresholdNanos) {
            _logger.info(buildLogMessage(method, elapsedTime));
         } else if (_logger.isDebugEnabled() && _debugThresholdNanos > 0
            && elapsedTime > _debugThresholdNanos) {
            _logger.debug(buildLogMessage(method, elapsedTime));
         } else if (_logger.isTraceEnabled()) {
            _logger.trace(buildLogMessage(method, elapsedTime));
         }
      }
   }

   private String buildLogMessage(Method method, long elapsedTimeNanos){
      StringBuilder sb = new StringBuilder(100)
         .append("Invocation of ")
         .append(ReflectionUtil.getBasicSignatureInfo(method))
         .append(" took too long: ")
         .append(StringUtil.getGroupByThreeDecimalFormat()
            .format(elapsedTimeNanos))
         .append(" nanos, ")
         .append(_delegate);

      // Capturing a stack trace is costly, so it is done only at trace level.
      if (_logger.isTraceEnabled()) {
         sb
            .append('\n')
            .append(ExceptionUtil.getCurrentStackTrace());
      }

      return sb.toString();
   }

}
