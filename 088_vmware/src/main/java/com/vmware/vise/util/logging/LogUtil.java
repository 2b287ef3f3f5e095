package com.vmware.vise.util.logging;

import ch.qos.logback.classic.Level;

import com.google.common.base.Preconditions;
import com.vmware.vise.util.StringUtil;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * Utility related to logging and log context.
 * Log context is a place where certain variables are kept for the whole duration
 * of an operation, and can be injected into log lines.
 * Request guid is an example of such a variable.
 */
public class LogUtil {
   /**
    * Holds only the class's own failure reports; the MDC probe below runs after the bean
    * registration, which may log through it.
    */
   private static final Logger _logger = LoggerFactory.getLogger(LogUtil.class);
   private static final Log _opIdLogger = LogFactory.getLog("opId.logger");

   /**
    * Key under which a {@link String} representing the GUID of the client request is stored in the log context.
    */
   private static final String REQUEST_INFO_KEY = "requestGuid";

   /**
    * Key under which a {@link String} representing the name of the current user is stored in the log context.
    */
   private static final String USER_NAME_KEY = "userName";

   /**
    * Key under which a {@link String} representing the combined hashed client and session IDs is stored in the log
    * context.
    */
   private static final String COMBINED_INFO_KEY = "sessionGuid";

   /**
    * Decided once in the static block by a put-then-get probe; every MDC helper branches on it.
    */
   private static final boolean MDC_SUPPORTED;

   /**
    * Non-null only when native MDC is missing, so it is touched only on the branches where
    * MDC_SUPPORTED is false.
    */
   private static ThreadLocal<ConcurrentMap<String, String>> _localMDC;

   static {
      // Runs before the MDC probe, so a registration failure is only logged and never stops class
      // loading.
      registerLogLeverSetterMXBean();

      /*
       * MDC stands for Mapped Diagnostic Context. It is a map stored by the logging framework where a user can store
       * values to be used for child threads or timer based reporting. Both logback and log4j have it.
       *
       * Not every logging facade supports it -- in particular slf4j has it, but it works only with logback and log4j.
       * Here we'll check if it is actually supported.
       * If MDC is not supported, than we will use our own implementation, under a local thread variable.
       */
      MDC.put("#VMW.:MDC_TEST_VALUE:.VMW#", "test");
      // A facade without a real MDC accepts the put and then gives back null, which is what makes
      // this comparison false.
      MDC_SUPPORTED = "test".equals(MDC.get("#VMW.:MDC_TEST_VALUE:.VMW#"));
      // Removes the probe key so it never shows up in a real log context.
      MDC.remove("#VMW.:MDC_TEST_VALUE:.VMW#");

      if (MDC_SUPPORTED) {
         _localMDC = null;
      } else {
         _localMDC = buildLocalMDC();
      }
   }

   /**
    * Builds a local MDC substitute with initial value of an empty concurrent hash map.
    * To be used if no real local diagnostic context is supported with the underlying logging system
    */
   private static final ThreadLocal<ConcurrentMap<String, String>> buildLocalMDC() {
      // Every thread lazily gets its own empty map, so the get() calls in the helpers below never
      // return null.
      return new ThreadLocal<ConcurrentMap<String, String>>() {
         @Override
         protected ConcurrentMap<String, String> initialValue() {
            return new ConcurrentHashMap<String, String>();
         }

      };
   }

   private LogUtil() {
      // This is a utility class
   }

   /**
    * Tells whether the MDC feature is supported natively by the logging system.
    * If it is not supported, the system will use its own thread-local container for the information
    * that would be supplied in the MDC.
    *
    * @return {@code true} if the native MDC feature is supported; {@code false} otherwise
    */
   public static boolean isLogContextSupported() {
      return MDC_SUPPORTED;
   }

   /**
    * Puts supplied key-value into the thread-local container.
    * It may be MDC or if the native feature is not supported, the system will use its own thread-local container
    *
    * @param key
    * @param value
    */
   static void putIntoMDC(String key, String value) {
      if (MDC_SUPPORTED) {
         MDC.put(key, value);
      } else {
         _localMDC.get().put(key, value);
      }
   }

   /**
    * Gets value from the thread-local container.
    * It may be MDC or if the native feature is not supported, the system will use its own thread-local container
    *
    * @param key
    */
   static String getFromMDC(String key) {
      if (MDC_SUPPORTED) {
         return MDC.get(key);
      }
      return _localMDC.get().get(key);
   }

   /**
    * Removes value from the thread-local container.
    * It may be MDC or if the native feature is not supported, the system will use its own thread-local container
    *
    * @param key
    */
   static void removeFromMDC(String key) {
      if (MDC_SUPPORTED) {
         MDC.remove(key);
      } else {
         _localMDC.get().remove(key);
      }
   }

   /**
    * Clears the thread-local container.
    * It may be MDC or if the native feature is not supported, the system will use its own thread-local container
    */
   static void clearMDC() {
      if (MDC_SUPPORTED) {
         MDC.clear();
      } else {
         _localMDC.get().clear();
      }
   }

   /**
    * Puts the request ID and session IDs into the MDC.
    * If the session IDs or the request ID is not available, then fake symbols will be put into the MDC at their places.
    * The format of the MDC string is REQUEST_ID_HASH SESSION_ID_HASH CLIENT_ID_HASH
    *
    * @param request
    * @param session
    */
   private static void populateMDC(
         HttpServletRequest request,
         HttpSession session) {
      // Any failure here is logged and swallowed so that filling the log context never breaks the
      // request being served.
      try {
         if (session == null) {
            if (request == null) {
               removeRequestInfoFromLogContext();
               return;
            }

            // false keeps this from creating a session; it may still be null, and the calls below
            // receive that null.
            session = request.getSession(false);
         }

         String hashedSessionId = SessionUtil.getHashedSessionId(session, false);
         String hashedClientId = SessionUtil.getHashedClientId(session);

         // The request is passed through even when null, in which case the request id already in
         // the context is reused.
         populateMDC(request, session, hashedSessionId, hashedClientId);

      } catch (Exception ex) {
         _logger.error("Failed to populate the MDC", ex);
      }
   }

   /**
    * Puts the request ID and session IDs into the MDC.
    * If the session IDs or the request ID is not available, then fake symbols will be put into the MDC at their places.
    * The format of the MDC string is REQUEST_ID_HASH SESSION_ID_HASH CLIENT_ID_HASH
    *
    * @param request
    * @param session
    * @param hashedSessionId
    * @param hashedClientId
    */
   private static void populateMDC(
         HttpServletRequest request,
         HttpSession session,
         String hashedSessionId,
         String hashedClientId) {

      try {
         String userName = null;
         if (session != null) {
            userName = (String) SessionUtil.getData("USER_NAME", session);
         }
         // An empty name is treated like a missing one, so the key always carries a value once
         // this point is reached.
         if (StringUtil.isNullOrEmpty(userName)) {
            userName = "_unknown_user_";
         }
         putIntoMDC(USER_NAME_KEY, userName);

         String requestGuidHash = null;
         if (request == null) {
            /* without a request, reuse the request id already in the log context */
            requestGuidHash = getFromMDC(REQUEST_INFO_KEY);
         } else {
            requestGuidHash = SessionUtil.getHashedRequestId(request);
            // A null hash leaves any earlier request id in place instead of removing it.
            if (requestGuidHash != null) {
               putIntoMDC(REQUEST_INFO_KEY, requestGuidHash);
            }
         }

         // With nothing to show, the request keys are dropped together, including the user name
         // set above.
         if (requestGuidHash == null && hashedSessionId == null && hashedClientId == null) {
            removeRequestInfoFromLogContext();
            return;
         }

         // The three parts are separated by single spaces, with runs of '#' standing in for any
         // missing part, for example "ab12cd34 ###### ef5678".
         StringBuilder sb = new StringBuilder(25);
         if (requestGuidHash != null) {
            sb.append(requestGuidHash);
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

         putIntoMDC(COMBINED_INFO_KEY, sb.toString());
      } catch (Exception e) {
         // Logging errors should not propagate
         _logger.error("Failed to populate the MDC", e);
      }

   }

   /**
    * Populates the MDC with additional parts regarding the originating request such as the request ID and user name.
    *
    * @param request
    */
   public static void putRequestInfoIntoLogContext(HttpServletRequest request) {
      populateMDC(request, null);
   }

   /**
    * Populates the MDC with additional parts regarding the originating session such as the session ID and user name.
    *
    * @param session
    */
   public static void putSessionInfoIntoLogContext(HttpSession session) {
      populateMDC(null, session);
   }

   /**
    * Populates the MDC with additional parts regarding the originating session such as the session ID and user name.
    *
    * @param sessionInfo
    */
   public static void putSessionInfoIntoLogContext(@Nonnull SessionUtil.HashedSessionInfo sessionInfo) {
      Preconditions.checkNotNull(sessionInfo, "sessionInfo is null");

      populateMDC(null, null, sessionInfo.getHashedSessionId(), sessionInfo.getHashedClientId());
   }

   /**
    * Removes the request (defined by the request guid) related information from the log context.
    * The session related information won't be removed.
    */
   public static void removeRequestInfoFromLogContext() {
      // The session hashes exist only inside the combined key, so this also clears them;
      // removeSessionInfoFromLogContext depends on that.
      removeFromMDC(COMBINED_INFO_KEY);
      removeFromMDC(REQUEST_INFO_KEY);
      removeFromMDC(USER_NAME_KEY);
   }

   /**
    * Removes the session (defined by the session id) related information from the log context.
    * If a request id is present then we should use it as the combined information key.
    */
   public static void removeSessionInfoFromLogContext() {
      removeFromMDC(COMBINED_INFO_KEY);
      removeFromMDC(USER_NAME_KEY);

      // When a request id is left over, it becomes the whole combined value without placeholders,
      // unlike the three-part form built in populateMDC.
      String requestInfo = getFromMDC(REQUEST_INFO_KEY);
      if (requestInfo != null) {
         putIntoMDC(COMBINED_INFO_KEY, requestInfo);
      }
   }

   /**
    * Determines whether a request guid is present in the log context.
    *
    * @return {@code true} if a request guid is present; {@code false} otherwise.
    */
   public static boolean containsRequestInfo() {
      return getFromMDC(REQUEST_INFO_KEY) != null;
   }

   /**
    * Retrieves additional information from the log context.
    *
    * @return The additional info; {@code null} if no additional info is defined.
    *         <p>
    *         Note: additional info is defined when {@link #putRequestInfoIntoLogContext(HttpServletRequest)}
    *         and/or {@link #putSessionInfoIntoLogContext(HttpSession)} is called prior to calling this method.
    */
   public static String getInfoFromLogContext() {
      return getFromMDC(COMBINED_INFO_KEY);
   }

   /**
    * Tries to register the JMX Bean that exposes the log level setter.
    */
   private static void registerLogLeverSetterMXBean() {
      try {
         LogLevelSetter logLevelSetter = new LogLevelSetter();
         ObjectName logLevelSetterName = new ObjectName(
               logLevelSetter.getClass().getPackage().getName(),
               "type",
               logLevelSetter.getClass().getSimpleName());
         // The name is derived from the class, so loading the class again in the same JVM hits
         // InstanceAlreadyExistsException, which is ignored.
         ManagementFactory.getPlatformMBeanServer().registerMBean(logLevelSetter, logLevelSetterName);
      } catch (InstanceAlreadyExistsException e) {
         //ignored
      } catch (Exception e) {
         _logger.error("Failed to register the " + LogLevelSetter.class.getSimpleName() + " bean", e);
      }
   }

   /**
    * Sanitizes the log message as needed
    *
    * @param message string for formatting
    * @return Sanitized log message
    */
   public static String sanitize(String message) {
      // Indents any line that starts with '[', so a message cannot produce a line that begins like
      // a new log entry.
      return message == null ? null : message.replace("\n[", "\n  >[");
   }

   /**
    * Provides the logger used for exporting the opID report.
    *
    * @return the opIdLogger
    */
   public static Log getOpIdLogger() {
      return _opIdLogger;
   }

   /**
    * Enum containing the preferred log levels that clients should specify when setting log levels for specific
    * packages or classes.
    */
   public enum LogLevel {
      OFF, ERROR, WARN, INFO, DEBUG, TRACE, ALL
   }

   /**
    * Bean that allows changing the logging level of a logger.
    */
   @MXBean
   public interface LogLevelSetterMXBean {
      /**
       * Sets the level of a given logger.
       *
       * @param loggerName The logger name. Usually the package the logger is responsible for or the fully qualified
       *                   name of a class if the logger is in the class.
       * @param loggerLevel {@link LogLevel}.
       *
       * @throws IllegalArgumentException
       * @throws UnsupportedOperationException
       */
      void setLogLevel(String loggerName, String loggerLevel)
            throws IllegalArgumentException, UnsupportedOperationException;
   }

   /**
    * Can be reached through JMX or through setLogLevelStatic; both go through the same validation.
    */
   public static class LogLevelSetter implements LogUtil.LogLevelSetterMXBean {
      @Override
      public void setLogLevel(String loggerName, String levelName)
            throws IllegalArgumentException, UnsupportedOperationException {
         setLogLevelStatic(loggerName, levelName);
      }

      public static void setLogLevelStatic(String loggerName, String levelName)
            throws IllegalArgumentException, UnsupportedOperationException {
         if (StringUtil.isNullOrWhitespace(loggerName)) {
            throw new IllegalArgumentException("The logger name shouldn't be null or whitespace");
         }
         if (StringUtil.isNullOrWhitespace(levelName)) {
            throw new IllegalArgumentException("The log level shouldn't be null or whitespace");
         }

         Logger logger = LoggerFactory.getLogger(loggerName);
         if (logger instanceof ch.qos.logback.classic.Logger) {
            // null as the default makes an unknown name fail here, instead of logback quietly
            // using its own default level.
            Level level = Level.toLevel(levelName, null);
            if (level == null) {
               throw new IllegalArgumentException("Unsupported log level: " + levelName);
            }

            ((ch.qos.logback.classic.Logger) logger).setLevel(level);
         } else {
            Class loggerClass = logger.getClass();
            // Matched by class name, so the log4j binding does not have to be on the classpath for
            // the logback path to work.
            if ("org.slf4j.impl.Log4jLoggerAdapter".equals(loggerClass.getCanonicalName())) {
               try {
                  // The adapter has no public accessor, so the wrapped log4j logger is read from
                  // its only field of that type.
                  Field f = ReflectionUtil.getSingleFieldOfType(
                        loggerClass,
                        org.apache.log4j.Logger.class,
                        true);
                  f.setAccessible(true);
                  org.apache.log4j.Logger log4jLogger = (org.apache.log4j.Logger) f.get(logger);

                  org.apache.log4j.Level level = org.apache.log4j.Level.toLevel(levelName, null);
                  if (level == null) {
                     throw new IllegalArgumentException("Unsupported log level: " + levelName);
                  }
                  log4jLogger.setLevel(level);
                  return;
               } catch (Exception e) {
                  // Wraps everything, including the IllegalArgumentException for an unknown level
                  // thrown just above, so callers see an UnsupportedOperationException here.
                  throw new UnsupportedOperationException(
                        "Failed to set the level of logger " + loggerName + " to " + levelName, e);
               }
            }
            throw new UnsupportedOperationException("Unsupported implementation of "
                  + Logger.class.getCanonicalName()
                  + ": " + logger.getClass().getCanonicalName()
                  + ". Can't set log level.");
         }
      }
   }
}
