package com.vmware.vise.util;

import com.vmware.vise.util.internal.Config;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.session.SessionUtil;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.Assert;

/**
 * This class contains helper methods related to OpId
 */
public abstract class OpIdUtil {
   /**
    * The logger is named after the class found by the lookup, which is this class.
    */
   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());

   /**
    * Default Op ID prefix created for the JVM instance
    */
   private static final String DEFAULT_OP_ID_PREFIX = UUID.randomUUID().toString();

   static {
      // Logged once so that IDs in later logs can be traced to this JVM.
      _logger.info("Generated DEFAULT_OP_ID_PREFIX: " + DEFAULT_OP_ID_PREFIX);
   }

   /**
    * Per-JVM counter for generated operation IDs.
    */
   private static final AtomicLong _opCount = new AtomicLong();


   // suffix information with client type
   private final static String OP_ID_SUFFIX = BuildProperties.isH5Client() ? "-h5c" : "-ngc";

   /**
    * Custom opId prefix available per java thread
    */
   private static final ThreadLocal<String> _customOpIdPrefix = new ThreadLocal<String>();

   /**
    * Generates an operation ID which can be used only for the purposes of logging
    * @return an operation ID which can be used only for the purposes of logging.
    *
    * The generated opId consists of a prefix, a per-JVM counter, the client type suffix
    * and, if available, the hashed request id separated by ':'.
    * The prefix is the custom prefix of the current thread, or else the prefix stored
    * in the current request, or else the default prefix of the JVM.
    */
   public static String generateOpId() {
      // The thread prefix wins over the request prefix, which wins over the JVM default.
      String prefix = _customOpIdPrefix.get();
      if (prefix == null) {
         prefix = getOpIdPrefixFromRequest();
      }

      if (prefix == null) {
         prefix = DEFAULT_OP_ID_PREFIX;
      }

      StringBuilder builder = new StringBuilder();
      // The counter grows for every ID, so two calls never share a number within one JVM.
      builder.append(prefix).append('-').append(_opCount.incrementAndGet()).append(OP_ID_SUFFIX);
      appendHashedRequestId(builder);

      return builder.toString();
   }

   /**
    * Generates an operation ID which can be used only for the purposes of logging,
    * with a user-defined suffix appended to it
    * @param suffix
    * @return operation ID which can be used only for the purposes of logging.
    */
   public static String generateOpId(String suffix) {
      Assert.notNull(suffix, "suffix must not be null");

      return generateOpId() + suffix;
   }

   /**
    * Generates only an Op ID prefix. Useful when one would like to obtain a common prefix
    * and then add other details to it.
    */
   public static String generateOpIdPrefixForRequest() {
      // The prefix has server-jvm-generated UUID + incremental counting + "-auto"
      // it does not include the hashed request id
      return DEFAULT_OP_ID_PREFIX + '-' + _opCount.incrementAndGet() + "-auto";
   }

   public static String getOpIdPrefixFromRequest() {
      HttpServletRequest request = SessionUtil.getHttpRequest();
      // Outside a request context no prefix is found, and the caller falls back to another source.
      if (request == null) {
         return null;
      }
      return getOpIdPrefixFromRequest(request);
   }

   public static String getOpIdPrefixFromRequest(HttpServletRequest request) {
      Validate.notNull(request);

      String opId = null;

      try {
         opId = (String) request.getAttribute("opId");
      } catch (Exception e) {
         // Any failure to read the attribute is logged and treated as no prefix, so ID generation
         // goes on.
         _logger.error("Failed to retrieve opId prefix from the request. Will assume it's null.", e);
      }

      return opId;
   }

   public static void setOpIdPrefixIntoRequest(String opId) {
      HttpServletRequest request = SessionUtil.getHttpRequest();
      // With no current request the call is silently ignored.
      if (request != null) {
         setOpIdPrefixIntoRequest(request, opId);
      }
   }

   public static void setOpIdPrefixIntoRequest(HttpServletRequest request, String opId) {
      Validate.notNull(request);
      request.setAttribute("opId", opId);
   }

   public static String getOrGenerateOpIdPrefix(HttpServletRequest request) {
      String opId = getOpIdPrefixFromRequest(request);
      // Creates and stores a prefix only once per request, so later calls return the same one.
      if (opId == null) {
         opId = generateOpIdPrefixForRequest();
         setOpIdPrefixIntoRequest(request, opId);
      }
      return opId;
   }

   /*
    * Stores the custom opId prefix for the current thread
    */
   public static void setCustomOpIdPrefix(String customOpId) {
      _customOpIdPrefix.set(customOpId);
   }

   public static String getCustomOpIdPrefix() {
      return _customOpIdPrefix.get();
   }

   /**
    * Returns a log level which is appropriate to the log
    * method passed as a parameter depending on whether such
    * invocation should be logged or not
    *
    * @param logger log object which calls the method
    * @param m invocation method
    * @return LogLevel
    */
   public static LogUtil.LogLevel determineLogLevelFor(Log logger, Method m) {
      // A null logger turns logging off rather than failing.
      if (logger == null) {
         return LogUtil.LogLevel.OFF;
      }

      Validate.notNull(m);
      String className = m.getDeclaringClass().getName();
      String methodName = m.getName();

      Pair<String, String> key = new Pair<String, String>(className, methodName);

      // Methods listed for trace level log only at trace; all others log at debug.
      boolean traceLevel = Config.OP_ID_LOGGING_METHODS_TRACE_LEVEL.contains(key);
      if (traceLevel) {
         return logger.isTraceEnabled() ? LogUtil.LogLevel.TRACE : LogUtil.LogLevel.OFF;
      } else {
         return logger.isDebugEnabled() ? LogUtil.LogLevel.DEBUG : LogUtil.LogLevel.OFF;
      }
   }

   /**
    * Checks if slow invocation time (reaching the limit of
    * the threshold) is supposed to be logged or ignored. By default such invocations will be logged,
    * unless they're in the whitelist and shouldn't be logged (ignored).
    * @param m invocation method
    * @return boolean
    */
   public static boolean shouldSlowInvocationBeLogged(Method m) {
      Validate.notNull(m);
      String className = m.getDeclaringClass().getName();
      String methodName = m.getName();

      Pair<String, String> key = new Pair<String, String>(className, methodName);

      // Listed methods are left out of slow-call logging; all others are logged.
      return !Config.OP_ID_LOGGING_METHODS_WHITELIST_SLOW.contains(key);
   }

   /**
    * Appends the current hashed request ID to the given string builder.
    *
    * @param builder The builder to append the hashed request ID to.
    */
   private static void appendHashedRequestId(@Nonnull StringBuilder builder) {
      String hashedRequestId = SessionUtil.getHashedRequestId();
      // Null or blank hashed IDs are left out, so the ':' separator appears only with a value.
      if (!StringUtil.isNullOrWhitespace(hashedRequestId)) {
         builder.append(':').append(hashedRequestId);
      }
   }
}
