package com.vmware.vise.util.internal;

import com.vmware.vise.util.Pair;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class for java-util internal use (provides some configuration options).
 * <p>
 * Property properties file (java-util.properties) and java system properties can
 * be used. When property is not specified in either properties file or system
 * properties, then default value will be used.
 * <p>
 * NOTE: The order of checks is: properties file, system properties, default
 * value (if property is not defined on the previous two sources, the source is
 * considered further in the ordered group). Properties file or system
 * properties are also used for debugging purposes, for instance if we do not
 * want to change the default value in the source code and re-build.
 */
public class Config {
   /** Logger. */
   private static final Log _logger = LogFactory.getLog(Config.class);

   private static final String CONFIG_FILE_NAME = "java-util.properties";

   /**
    * The maximum time (milliseconds) in which a connection should be
    * established to the server. In case the connection is not established
    * successfully in the time, the connection operation would fail.
    */
   public static final int SIMPLE_HTTP_CLIENT_CONNECT_TIMEOUT;

   /**
    * The maximum time (milliseconds) in which a data should be read from the
    * server. In case the amount of data is not received in the time, the read
    * operation would fail.
    */
   public static final int SIMPLE_HTTP_CLIENT_READ_TIMEOUT;

   /**
    * {@link OperationIdLogger} logging methods (class name and method name) for
    * TRACE level logging of operation ids.
    */
   public static final List<Pair<String, String>> OP_ID_LOGGING_METHODS_TRACE_LEVEL;

   /**
    * {@link OperationIdLogger} logging methods (class name and method name) which
    * take longer than variable amount of time. These methods are allowed to have
    * results with slow execution.
    */
   public static final List<Pair<String, String>> OP_ID_LOGGING_METHODS_WHITELIST_SLOW;

   /** See {@link CustomizedDefaultHttpRequestRetryHandler}. */
   public static final int CUSTOMIZED_HTTP_REQ_RETRY_LOG_AT_WARN_LEVEL_INTERVAL;

   /** See {@link ThreadPool#_logCurrExecTasksEnabled}. */
   public static final boolean THREAD_POOL_LOG_CURR_EXEC_TASKS_ENABLED;

   /**
    * True if the "regular" operation id logging should include the
    * "REMOTE_ADDR".
    */
   public static final boolean OP_ID__LOG_REMOTE_ADDR;

   /**
    * True if the "regular" operation id logging should include the
    * "LOCAL_ADDR".
    */
   public static final boolean OP_ID__LOG_LOCAL_ADDR;

   /**
    * True if the "regular" operation id logging should include the
    * "SERVER_ADDR".
    */
   public static final boolean OP_ID__LOG_SERVER_ADDR;

   static {
      // Reads properties from properties file (if any)
      Properties props = PropertyUtil.loadProperties(
            Config.class.getClassLoader(), CONFIG_FILE_NAME);
      // A missing file is not fatal. Every setting below then gets a null Properties object.
      if (props == null) {
         _logger.warn(
               "Properties file not found. Will use System properties or, if they are not specified or not valid, will use defaults.");
      }

      // Defaults are 10000 ms to connect and 30000 ms to read.
      SIMPLE_HTTP_CLIENT_CONNECT_TIMEOUT =
            PropertyUtil.getIntProperty(props, "simpleHttpClient.connect.timeout",
                  10 * 1000);
      SIMPLE_HTTP_CLIENT_READ_TIMEOUT = PropertyUtil
            .getIntProperty(props, "simpleHttpClient.read.timeout", 30 * 1000);

      // The method lists are read only from the properties file. With no file they are empty
      // lists.
      String methods = props == null ? null : props.getProperty("opId.logging.methods.traceLevel");
      OP_ID_LOGGING_METHODS_TRACE_LEVEL = parseOpIdLoggingMethodsForTraceLevel(methods);

      methods = props == null ? null : props.getProperty("opId.logging.methods.whitelist.slow");
      // The slow-method whitelist is parsed with the same class.method rules as the TRACE-level
      // list.
      OP_ID_LOGGING_METHODS_WHITELIST_SLOW = parseOpIdLoggingMethodsForTraceLevel(methods);

      CUSTOMIZED_HTTP_REQ_RETRY_LOG_AT_WARN_LEVEL_INTERVAL = PropertyUtil
            .getIntProperty(props,
                  "CustomizedDefaultHttpRequestRetryHandler.logAtWarnLevel.interval",
                  10);
      THREAD_POOL_LOG_CURR_EXEC_TASKS_ENABLED = PropertyUtil.getBooleanProperty(props,
            "ThreadPool.log.currentlyExecutingTasks.enabled", true);

      // Calculate "opId.logging.request.addr" accordingly.
      // Note: An information that might be interesting per se is that the order
      // of the tokens corresponds to the order of the following definitions:
      // "Javadocs for javax.servlet.ServletRequest".
      String opId_logging_request_addr = "opId.logging.request.addr";
      // The values are collected in locals first because each static final field must be assigned
      // exactly once, after all tokens are parsed.
      boolean _opId__logRemoteAddr = false;
      boolean _opId__logLocalAddr = false;
      boolean _opId__logServerAddr = false;
      String propValue = props == null ? null : props.getProperty(opId_logging_request_addr);
      if (!StringUtil.isNullOrWhitespace(propValue)) {
         final String delimiter = ",";
         String[] tokens = propValue.split(delimiter);
         // Tokens are trimmed and empty ones are skipped. "REMOTE_ADDR, ,SERVER_ADDR" sets two
         // flags, and a repeated token has no further effect.
         for (String token : tokens) {
            token = token.trim();
            if (!"".equals(token)) {
               switch (token) {
                  case "REMOTE_ADDR":
                     _opId__logRemoteAddr = true;
                     break;
                  case "LOCAL_ADDR":
                     _opId__logLocalAddr = true;
                     break;
                  case "SERVER_ADDR":
                     _opId__logServerAddr = true;
                     break;
                  default:
                     String msg = "Unsupported token for property '" + opId_logging_request_addr
                           + "': " + token;
                     _logger.error(msg);
                     // An unknown token stops class initialization. After that, any later use of
                     // Config fails with NoClassDefFoundError.
                     throw new ExceptionInInitializerError(msg);
               }
            }
         }
      }
      OP_ID__LOG_REMOTE_ADDR = _opId__logRemoteAddr;
      OP_ID__LOG_LOCAL_ADDR = _opId__logLocalAddr;
      OP_ID__LOG_SERVER_ADDR = _opId__logServerAddr;
   }

   private static List<Pair<String, String>> parseOpIdLoggingMethodsForTraceLevel(String strMethods) {
      if (StringUtil.isNullOrWhitespace(strMethods)) {
         return Collections.emptyList();
      }

      List<Pair<String, String>> result = new ArrayList<>(5);
      final String delimiter = ",";
      // Entries are split at the last dot and are not trimmed. "com.a.Foo.bar" gives ("com.a.Foo",
      // "bar"), and a space after a comma stays part of the class name.
      String[] methods = strMethods.split(delimiter);
      for (String strMethod : methods) {
         int dot = strMethod.lastIndexOf(".");
         // An entry with no dot, a leading dot or a trailing dot is logged and skipped, and the
         // other entries are still used.
         if (dot <= 0 || dot >= strMethod.length() - 1) {
            _logger.error("Invalid TRACE-level method name: " + strMethod);
         } else {
            String className = strMethod.substring(0, dot);
            String methodName = strMethod.substring(dot + 1);
            result.add(new Pair<String, String>(className, methodName, true));
         }
      }
      return result;
   }
}
