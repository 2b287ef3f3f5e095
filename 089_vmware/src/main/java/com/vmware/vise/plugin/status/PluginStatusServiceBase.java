package com.vmware.vise.plugin.status;

import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginStateProvider;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class PluginStatusServiceBase {

   protected final Log _logger = LogFactory.getLog(getClass());

   private static final String SHOW_STACKTRACE_ENABLED_PROPERTY = "error.stackTrace.show";

   private final PluginStateProvider _pluginStateProvider;

   private final boolean _showStacktraceEnabled;

   protected PluginStatusServiceBase(
         final ConfigurationService configurationService,
         final PluginStateProvider pluginStateProvider) {
      Validate.notNull(configurationService);
      Validate.notNull(pluginStateProvider);

      // Read only once, in the constructor; a configuration change takes effect only when a new
      // instance is created.
      this._showStacktraceEnabled = PropertyUtil.getBooleanProperty(
            configurationService, SHOW_STACKTRACE_ENABLED_PROPERTY, false);
      this._pluginStateProvider = pluginStateProvider;
   }

   /**
    * The enabled state comes from the state provider, so a stored hidden state overrides the
    * VISIBLE or HIDDEN event type.
    */
   protected PluginDeploymentStatus getDeploymentStatus(final PluginPackageId pluginPackageId,
         final PluginPackageEvent.Type type,
         final PluginPackageEvent.Reason reason,
         final Exception error) {
      return new PluginDeploymentStatus(type, reason, error,
            _pluginStateProvider.isPluginVisible(pluginPackageId), _showStacktraceEnabled);

   }

   /**
    * Logs the plugin status, including severity level.
    * Logs the event error only if showStackTrace is true.
    *
    * @param event plugin package event
    * @param pluginPackageId plugin package Id
    * @param pluginPackageUrl plugin package URL
    * @param showStackTrace true if need to display the full stacke trace for the exception or not
    */
   protected void logEvent(final PluginPackageEvent event,
         final PluginPackageId pluginPackageId,
         final String pluginPackageUrl,
         final boolean showStackTrace) {
      logPluginEventInfo(event.getType(),
            event.getReason(),
            showStackTrace ? event.getError() : null,
            pluginPackageId,
            pluginPackageUrl);
   }

   /**
    * Logs the plugin status, including severity level and error, if applicable
    *
    * @param type plugin package event type
    * @param reason the reason for current deployment state, if available
    * @param error the deployment error, if available
    * @param pluginPackageId plugin package Id
    * @param pluginPackageUrl plugin package URL
    */
   protected void logPluginEventInfo(final PluginPackageEvent.Type type,
         final PluginPackageEvent.Reason reason,
         final Exception error,
         final PluginPackageId pluginPackageId,
         final String pluginPackageUrl) {

      final String description = getDescription(type, reason, pluginPackageId, pluginPackageUrl);
      // A missing reason is logged at info level even for failure event types.
      final PluginPackageEvent.SeverityLevel level = null != reason ? reason.getSeverityLevel() : null;

      if (PluginPackageEvent.SeverityLevel.ERROR == level) {
         _logger.error(description, error);
      } else if (PluginPackageEvent.SeverityLevel.WARNING == level) {
         _logger.warn(description, error);
      } else {
         _logger.info(description, error);
      }
   }

   /**
    * Checks if a plugin package state event should be skipped or not
    *
    * @param event plugin package state event
    * @return true if the event is a visibility change (VISIBLE or HIDDEN) and should be skipped
    */
   protected boolean shouldSkipEvent(final PluginPackageEvent event) {
      // Visibility changes are user toggles, not deployment steps, so subclasses skip them.
      return PluginPackageEvent.Type.VISIBLE.equals(event.getType())
            || PluginPackageEvent.Type.HIDDEN.equals(event.getType());
   }

   private String getDescription(final PluginPackageEvent.Type type,
         final PluginPackageEvent.Reason reason,
         final PluginPackageId pluginPackageId,
         final String packageUrl) {
      // The type's description is a format string whose placeholders are filled with the package
      // id and then the URL, in that order.
      final String typeDescription = String.format(type.getDescription(), pluginPackageId, packageUrl);
      if (reason != null) {
         return typeDescription + " Reason: " + reason.getDescription();
      }
      return typeDescription;
   }
}
