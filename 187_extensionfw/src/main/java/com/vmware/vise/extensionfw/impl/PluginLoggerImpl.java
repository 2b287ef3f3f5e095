/*
 * Sends log messages reported by plugins to one fixed SLF4J logger. Each message is tagged with
 * the plugin instance, context objects and extension id through the MDC. The constructor can raise
 * that logger's verbosity to DEBUG, but only when a developer-mode setting is on and the logger is
 * backed by Logback. log validates its input, sets the three MDC keys, writes at the matching
 * level and then removes the keys, all under the instance lock.
 */
package com.vmware.vise.extensionfw.impl;

import ch.qos.logback.classic.Level;

import com.vmware.vise.extensionfw.PluginLogInfo;
import com.vmware.vise.extensionfw.PluginLogLevel;
import com.vmware.vise.extensionfw.PluginLogger;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * Default {@link com.vmware.vise.extensionfw.PluginLogger} implementation.
 *
 */
public class PluginLoggerImpl implements PluginLogger {
   private static final String SETTING_PLUGIN_DEVELOPER_MODE = "plugin.developer.mode";
   private static final String VSAN_PLUGIN_LOGGER_NAME = "com.vmware.vcenter.plugins.vsan";
   private static final String PLUGIN_INSTANCE_LOG_FIELD = "pluginInstance";
   private static final String CONTEXT_OBJECT_LOG_FIELD = "contextObject";
   private static final String EXTENSION_CONTEXT_LOG_FIELD = "extensionContext";
   private static final String ERROR_FORMAT = "%s\n %s";

   /**
    * Every plugin's messages go to this one logger, whatever their extension id.
    */
   private final Logger _vsanPluginLogger;

   public PluginLoggerImpl(final ConfigurationService configService) {
      this(configService, LoggerFactory.getLogger(VSAN_PLUGIN_LOGGER_NAME));
   }

   @VisibleForTesting
   PluginLoggerImpl(final ConfigurationService configService, final Logger vsanPluginLogger) {
      _vsanPluginLogger = vsanPluginLogger;

      // If development mode is enabled, log all debug messages.
      if (PropertyUtil.getBooleanProperty(configService, SETTING_PLUGIN_DEVELOPER_MODE, false)) {
         Object loggerObject = _vsanPluginLogger;
         if (loggerObject instanceof ch.qos.logback.classic.Logger) {
            ((ch.qos.logback.classic.Logger) loggerObject).setLevel(Level.DEBUG);
         }
      }
   }

   @Override
   public synchronized void log(final String instanceRef, final PluginLogInfo pluginLogInfo) {
      // All checks run before the MDC is touched; a null value gives NullPointerException and an
      // empty or blank one gives IllegalArgumentException.
      Validate.notBlank(instanceRef);

      Validate.notNull(pluginLogInfo);
      Validate.notNull(pluginLogInfo.logLevel);
      Validate.notBlank(pluginLogInfo.message);
      Validate.notBlank(pluginLogInfo.contextObjects);
      Validate.notBlank(pluginLogInfo.extensionId);

      // The MDC is per thread, and these values overwrite whatever the calling thread had under
      // the same keys.
      MDC.put(PLUGIN_INSTANCE_LOG_FIELD, instanceRef);
      MDC.put(CONTEXT_OBJECT_LOG_FIELD, pluginLogInfo.contextObjects);
      MDC.put(EXTENSION_CONTEXT_LOG_FIELD, pluginLogInfo.extensionId);

      if (pluginLogInfo.logLevel == PluginLogLevel.INFO) {
         _vsanPluginLogger.info(pluginLogInfo.message);
      } else if (pluginLogInfo.logLevel == PluginLogLevel.WARNING) {
         _vsanPluginLogger.warn(pluginLogInfo.message);
      } else if (pluginLogInfo.logLevel == PluginLogLevel.ERROR) {
         // Example: message "Failed" and stacktrace "at X" give "Failed\n at X"; a null or empty
         // stacktrace logs the message alone.
         String errorMessage = StringUtils.isEmpty(pluginLogInfo.stacktrace) ?
                               pluginLogInfo.message :
                               String.format(ERROR_FORMAT, pluginLogInfo.message, pluginLogInfo.stacktrace);
         _vsanPluginLogger.error(errorMessage);
      } else if (pluginLogInfo.logLevel == PluginLogLevel.DEBUG) {
         // DEBUG messages are written only when the logger is enabled for them, for example after
         // developer mode has set DEBUG.
         if (_vsanPluginLogger.isDebugEnabled()) {
            _vsanPluginLogger.debug(pluginLogInfo.message);
         }
      } else {
         throw new IllegalStateException("Unknown or unhandled log level.");
      }

      // Removing the keys keeps these tags off later log lines written by the same thread.
      MDC.remove(PLUGIN_INSTANCE_LOG_FIELD);
      MDC.remove(CONTEXT_OBJECT_LOG_FIELD);
      MDC.remove(EXTENSION_CONTEXT_LOG_FIELD);
   }
}
