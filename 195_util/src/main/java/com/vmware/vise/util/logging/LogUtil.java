package com.vmware.vise.util.logging;

import ch.qos.logback.classic.Level;

import com.google.common.base.Preconditions;
import com.vmware.vise.util.reflection.ReflectionUtil;
import com.vmware.vise.util.session.SessionUtil;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nonnull;
import javax.management.InstanceAlreadyExistsException;
import javax.management.MXBean;
import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * Logging utility.
 */
@SuppressWarnings("Duplicates")
public class LogUtil {

   private static final Logger _logger = LoggerFactory.getLogger(LogUtil.class);

   /**
    * Logger for logging messages in context of a user operation id.
    */
   private static final Log _opIdLogger = LogFactory.getLog("opId.logger");


   // MDC keys, mostly used by the log appender to denote a log message context. 
   private static final String REQUEST_INFO_KEY = "requestGuid";

   private static final String USER_NAME_KEY = "userName";

   private static final String COMBINED_INFO_KEY = "sessionGuid";


   /**
    * Flag indicating if the MDC is supported by the currently used logger
    */
   private static final boolean MDC_SUPPORTED;

   /**
    * Only used when MDC is unsupported; null otherwise, so every access must first check
    * MDC_SUPPORTED.
    */
   private static ThreadLocal<ConcurrentMap<String, String>> _localMDC;

   static {
      // If possible, register an MBean that allows changing the logging level of
      // arbitrary Logback or Log4j loggers.
      registerLogLeverSetterMXBean();


      // Detect MDC support using a dedicated test key instead of one of the keys
      // used later (e.g. "requestGuid").
      final String MDC_TEST_KEY = "#VMW.:MDC_TEST_VALUE:.VMW#";
      final String MDC_TEST_VALUE = "test";

      // Put then read back: a no-op MDC adapter returns null, which switches all MDC helpers to
      // the thread-local map.
      MDC.put(MDC_TEST_KEY, MDC_TEST_VALUE);
      String testValue = MDC.get(MDC_TEST_KEY);
      MDC_SUPPORTED = MDC_TEST_VALUE.equals(testValue);
      // Remove the probe so it never shows up in real log output.
      MDC.remove(MDC_TEST_KEY);

      if (MDC_SUPPORTED) {
         _localMDC = null;
      } else {
         _localMDC = buildLocalMDC();
      }
   }

   private LogUtil() {
   }

   private static final ThreadLocal<ConcurrentMap<String, String>> buildLocalMDC() {
      return new ThreadLocal<ConcurrentMap<String, String>>() {
         @Override
         protected ConcurrentMap<String, String> initialValue() {
            // One map per thread, created on first access, so threads never see each other's
            // context.
            return new ConcurrentHashMap<>();
         }
      };
   }


   /**
    * Puts a key-value pair into the MDC if available, or into the fallback thread-local
    * map otherwise, abstracting the underlying MDC storage mechanism from the callers.
    */
   static void putIntoMDC(String key, String value) {
      if (MDC_SUPPORTED) {
         MDC.put(key, value);
      } else {
         _localMDC.get().put(key, value);
      }
   }

   static String getFromMDC(String key) {
      String value;
      if (MDC_SUPPORTED) {
         value = MDC.get(key);
      } else {
         value = _localMDC.get().get(key);
      }
      return value;
   }

   /**
    * Removes the value that the argument maps to, or no-op if the map contains no
    * mapping for the key.
    */
   static void removeFromMDC(String key) {
      if (MDC_SUPPORTED) {
         MDC.remove(key);
      } else {
         _localMDC.get().remove(key);
      }
   }

   /**
    * Removes all key-value MDC pairs.
    */
   static void clearMDC() {
      if (MDC_SUPPORTED) {
         MDC.clear();
      } else {
         _localMDC.get().clear();
      }
   }

   /**
    * Populates the logging 'MDC' map with information from the current
    * request and session. If the session is null, the request's session is used.
    */
   private static void populateMDC(HttpServletRequest request, HttpSession session) {
      try {
         if (session == null) {
            if (request == null) {
               removeRequestInfoFromLogContext();
               return;
            }
            // Passing false means logging never creates a session as a side effect.
            session = request.getSession(false);
         }

         // Hash the IDs before they reach the log context.
         String hashedSessionId = SessionUtil.getHashedSessionId(session, false);
         String hashedClientId = SessionUtil.getHashedClientId(session);
         populateMDC(request, session, hashedSessionId, hashedClientId);
      } catch (Exception e) {
         _logger.error("Failed to populate the MDC", e);
      }
   }

   /**
    * Populates the logging 'MDC' map with information from the current
    * request and session
    *
    * @param request   if null, the request ID already in the MDC is used
    * @param session   if null, the user name is logged as unknown
    * @param hashedSessionId
    * @param hashedClientId
    */
   private static void populateMDC(HttpServletRequest request, HttpSession session,
                                   String hashedSessionId, String hashedClientId) {
      try {
         String userName = null;
         if (session != null) {
            // The user name is always set, falling back to a placeholder, so log lines never show
            // a stale user from an earlier use of the same thread.
            userName = (String)SessionUtil.getData("USER_NAME", session);
         }
         if (StringUtils.isEmpty(userName)) {
            userName = "_unknown_user_";
         }
         putIntoMDC(USER_NAME_KEY, userName);

         String hashedRequestId;
         if (request == null) {
            // Without a request, reuse the request ID already on this thread so session-level
            // logging keeps the request correlation.
            hashedRequestId = getFromMDC(REQUEST_INFO_KEY);
         } else {
            hashedRequestId = SessionUtil.getHashedRequestId(request);
            if (hashedRequestId != null) {
               putIntoMDC(REQUEST_INFO_KEY, hashedRequestId);
            }
         }

         // With no IDs at all, clear the context rather than write a combined value made only of
         // placeholders.
         if (hashedRequestId == null && hashedSessionId == null
             && hashedClientId == null) {
            // looks like it's called from non-request
            removeRequestInfoFromLogContext();
            return;
         }

         // Combined value is "request session client" separated by single spaces; a missing part
         // becomes a run of '#' so the field count stays at three.
         StringBuilder sb = new StringBuilder(25);

         if (hashedRequestId != null) {
            sb.append(hashedRequestId);
         } else {
            sb.append("########");
         }
         sb.append(' ');

         if (hashedSessionId != null) {
            sb.append(hashedSessionId);
         } else {
            sb.append("######");
         }
         sb.append(' ');

         if (hashedClientId != null) {
            sb.append(hashedClientId);
         } else {
            sb.append("######");
         }

         String sessionInfo = sb.toString();
         putIntoMDC(COMBINED_INFO_KEY, sessionInfo);
      } catch (Exception e) {
         _logger.error("Failed to populate the MDC", e);
      }
   }

   /**
    * Puts the hashed request ID, the user name and the combined request/session/client
    * info of the given request into the log context of the current thread. The
    * caller should call removeRequestInfoFromLogContext() at the end of the request.
    */
   public static void putRequestInfoIntoLogContext(HttpServletRequest request) {
      populateMDC(request, null);
   }

   /**
    * Puts the user name and the combined request/session/client info of the given
    * session into the log context of the current thread. The caller should call
    * removeSessionInfoFromLogContext() when done.
    */
   public static void putSessionInfoIntoLogContext(HttpSession session) {
      populateMDC(null, session);
   }

   public static void putSessionInfoIntoLogContext(@Nonnull SessionUtil.HashedSessionInfo sessionInfo) {
      // Fails fast with a NullPointerException rather than logging only the user placeholder.
      Preconditions.checkNotNull(sessionInfo, "sessionInfo is null");

      String hashedSessionId = sessionInfo.getHashedSessionId();
      String hashedClientId = sessionInfo.getHashedClientId();
      // No request or session here, so the user is always logged as unknown and the request ID
      // comes from the thread's existing context.
      populateMDC(null, null, hashedSessionId, hashedClientId);
   }

   public static void removeRequestInfoFromLogContext() {
      removeFromMDC(COMBINED_INFO_KEY);

      removeFromMDC(REQUEST_INFO_KEY);
      removeFromMDC(USER_NAME_KEY);
   }

   public static void removeSessionInfoFromLogContext() {
      removeFromMDC(COMBINED_INFO_KEY);

      removeFromMDC(USER_NAME_KEY);

      // keep the request ID as the combined info
      String hashedRequestId = getFromMDC(REQUEST_INFO_KEY);
      if (hashedRequestId != null) {
         putIntoMDC(COMBINED_INFO_KEY, hashedRequestId);
      }
   }

   public static boolean containsRequestInfo() {
      String hashedRequestId = getFromMDC(REQUEST_INFO_KEY);
      return (hashedRequestId != null);
   }

   /**
    * Registers the {@link LogLevelSetterMXBean} in the platform MBean server,
    * allowing one to dynamically change the log level of any arbitrary logger.
    *
    * <br/><br/>
    *
    * Can be safely called multiple times. If the MBean is already registered,
    * this is a no-op. Other errors are logged.
    */
   private static void registerLogLeverSetterMXBean() {
      try {
         LogLevelSetter mxBean = new LogLevelSetter();
         // Name is "<package>:type=LogLevelSetter", so each JVM holds at most one; a second
         // registration raises InstanceAlreadyExistsException.
         ObjectName mxBeanName = new ObjectName(
            mxBean.getClass().getPackage().getName(),
            "type", mxBean.getClass().getSimpleName());
         ManagementFactory.getPlatformMBeanServer().registerMBean(mxBean, mxBeanName);
      } catch (InstanceAlreadyExistsException alreadyExists) {
         // MBean is being registered multiple times. It's not important, it's a no-op.
      } catch (Exception e) {
         _logger.error("Failed to register the " + LogLevelSetter.class.getSimpleName() + " bean", e);
      }
   }

   /**
    * Performs a basic sanitization of a user-supplied argument that will be
    * dumped into a logging event, to restrict log forgery with malicious content.
    *
    * If the supplied message is {@code null}, will return {@code null}.
    *
    * Attempts to escape character sequences that might be used for log
    * insertion, by replacing \n[ with \n  >[
    */
   public static String sanitize(String msg) {
      if (msg == null) {
         return null;
      }
      // Indents a bracket that starts a new line, so injected text cannot pass as a new log entry
      // that begins with '['. Other control characters pass through unchanged.
      String result = msg.replace("\n[", "\n  >[");
      return result;
   }

   public static Log getOpIdLogger() {
      return _opIdLogger;
   }

   /**
    * The MXBean containing the single method that allows arbitrary setting
    * of log levels.
    */
   @MXBean
   public interface LogLevelSetterMXBean {
      /**
       * @param loggerName The name of the logger whose level should be updated.
       *                   Classes are conventionally used for the log names and loggers
       *                   are organized in hierarchies using dot as the separator, e.g.
       *                   'com.vmware.vc' represents all classes in 'com.vmware.vc.*'.
       *
       * @param level      The targeted log level, using the level names as used by the
       *                   frameworks that provide the logging backend. Usually fatal,
       *                   error, warn, info, debug, trace or their permutations but
       *                   underlying implementations vary in what it means to be e.g.
       *                   'the trace level'.
       *
       * @throws IllegalArgumentException  Thrown if one of the arguments fail validation:
       *                             the logger name or the level are missing.
       *
       * @throws UnsupportedOperationException  Thrown if the backing logger is not
       *                                        supported. It can also be thrown if
       *                                        the specified log level is invalid for
       *                                        the underlying logger implementation.
       */
      void setLogLevel(String loggerName, String level)
         throws IllegalArgumentException, UnsupportedOperationException;
   }

   /**
    * The fixed set of log levels that can be safe to use across various logging
    * implementations.
    *
    * It is provided for arbitrary uses and is not used by the {@code LogUtil} class.
    */
   public enum LogLevel {
      OFF, ERROR, WARN, INFO, DEBUG, TRACE, ALL;
   }

   public static class LogLevelSetter implements LogLevelSetterMXBean {

      @Override
      public void setLogLevel(String loggerName, String level)
         throws IllegalArgumentException, UnsupportedOperationException {
         setLogLevelStatic(loggerName, level);
      }

      public static void setLogLevelStatic(String loggerName, String level)
         throws IllegalArgumentException, UnsupportedOperationException {
         Validate.notBlank(loggerName, "The logger name shouldn't be null or whitespace");
         Validate.notBlank(level, "The log level shouldn't be null or whitespace");

         Logger logger = LoggerFactory.getLogger(loggerName);

         if (logger instanceof ch.qos.logback.classic.Logger) {
            // This detects Logback
            Level logbackLevel = Level.toLevel(level, null);
            if (logbackLevel == null) {
               throw new IllegalArgumentException("Unsupported log level: " + level);
            }
            ((ch.qos.logback.classic.Logger) logger).setLevel(logbackLevel);
            return;
         }

         // Log4j is detected by the adapter class name only.
         Class<?> loggerClass = logger.getClass();
         // Matched by name only, so the Log4j classes are touched only once this adapter is
         // present.
         String loggerClassName = loggerClass.getCanonicalName();

         if ("org.slf4j.impl.Log4jLoggerAdapter".equals(loggerClassName)) {
            try {
               // The internal Log4j Logger of the Log4jLoggerAdapter is the first and only Log4j Logger of that class.
               Field field = ReflectionUtil.getSingleFieldOfType(loggerClass, org.apache.log4j.Logger.class, true);
               field.setAccessible(true);

               org.apache.log4j.Logger log4jLogger = (org.apache.log4j.Logger) field.get(logger);

               org.apache.log4j.Level log4jLevel = org.apache.log4j.Level.toLevel(level, null);
               if (log4jLevel == null) {
                  throw new IllegalArgumentException("Unsupported log level: " + level);
               }

               log4jLogger.setLevel(log4jLevel);
               return;
            } catch (Exception e) {
               // Any failure here, including the invalid level raised just above, is rethrown as
               // UnsupportedOperationException.
               throw new UnsupportedOperationException("Failed to set the level of logger " + loggerName + " to " + level, e);
            }
         }

         // Reached for any backend other than Logback or the Log4j adapter.
         throw new UnsupportedOperationException("Unsupported implementation of " + Logger.class.getCanonicalName() + ": "
                                                 + logger.getClass().getCanonicalName()  + ". Can't set log level.");

      }
   }
}
