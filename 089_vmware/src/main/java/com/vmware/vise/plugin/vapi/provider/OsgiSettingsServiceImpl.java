package com.vmware.vise.plugin.vapi.provider;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.ui.plugins.OsgiSettingsProvider;
import com.vmware.vcenter.ui.plugins.OsgiSettingsTypes.Info;
import com.vmware.vcenter.ui.plugins.OsgiSettingsTypes.Isolation;
import com.vmware.vcenter.ui.plugins.OsgiSettingsTypes.UpdateResult;
import com.vmware.vcenter.ui.plugins.OsgiSettingsTypes.UpdateSpec;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.plugin.status.LocalPluginStatus;
import com.vmware.vise.plugin.status.LocalPluginStatusService;
import com.vmware.vise.plugin.status.PluginDeploymentStatus;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import static com.vmware.vcenter.ui.plugins.OsgiSettingsTypes.Isolation.ISOLATED;
import static com.vmware.vcenter.ui.plugins.OsgiSettingsTypes.Isolation.PLATFORM_DEPENDENT;
import static com.vmware.vise.plugin.status.PluginDeploymentStatus.DeploymentStatusType.DEPLOYED;
import static com.vmware.vise.plugin.status.PluginDeploymentStatus.DeploymentStatusType.IN_PROGRESS;
import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toCollection;
import static org.apache.commons.lang3.StringUtils.isEmpty;

/**
 * Stores the list of plug-ins that are not isolated as one comma-separated configuration property.
 * A plug-in id is platform dependent exactly when it appears in that list, and it is isolated
 * otherwise.
 */
public class OsgiSettingsServiceImpl implements OsgiSettingsProvider {
   private static final String DELIMITER = ",";
   private final Log _log = LogFactory.getLog(OsgiSettingsServiceImpl.class);
   private final ConfigurationService _configurationService;
   private final LocalPluginStatusService _localPluginStatusService;

   public OsgiSettingsServiceImpl(final ConfigurationService configurationService,
                                  final LocalPluginStatusService localPluginStatusService) {
      this._configurationService = configurationService;
      this._localPluginStatusService = localPluginStatusService;
   }

   /**
    * Gets the plugin's OSGi Isolation Level
    *
    * @param plugin OSGi plug-in name
    * @param ctx    asynchronous results context
    */
   @Override
   public void get(final String plugin, final AsyncContext<Info> ctx) {
      Validate.notNull(plugin);
      // Surrounding whitespace in the id is ignored, so " a " and "a" refer to the same plug-in.
      final String trimmedPluginId = plugin.trim();
      this._log.info(String.format("Getting OSGi Isolation Level of plug-in '%s'.",
                                   trimmedPluginId));

      final Set<String> plugins = getPluginExceptionsFromWebclientProperties();
      final Info info = new Info();
      final Isolation isolation = plugins.contains(trimmedPluginId) ?
            Isolation.PLATFORM_DEPENDENT :
            Isolation.ISOLATED;
      info.setIsolation(isolation);
      ctx.setResult(info);
   }

   /**
    * Updates the isolation level of plugin id specified in the parameter
    *
    * @param plugin     OSGi plug-in name
    * @param updateSpec OSGi isolation update specification
    * @param ctx        asynchronous results context
    */
   @Override
   public void update(final String plugin,
                      final UpdateSpec updateSpec,
                      final AsyncContext<UpdateResult> ctx) {
      Validate.notNull(plugin, "Plugin ID is null.");
      Validate.notNull(updateSpec, "OSGi Isolation Update Spec is null.");

      final String trimmedPluginId = plugin.trim();
      final Isolation isolation = updateSpec.getIsolation();
      final UpdateResult result = new UpdateResult();

      // If Isolation level is not specified - do not proceed with update operation
      // scenario 1: isolation level is optional parameter
      if (isolation == null) {
         // A missing level means nothing is written and no restart is needed. This is a successful
         // result, not an error.
         this._log.info(String.format("Optional parameter OSGi isolation level not specified. Skipping isolation level update for plug-in: '%s'.",
                                      trimmedPluginId));
         result.setServiceRestartRequired(false);
         ctx.setResult(result);
         return;
      }

      // validate that the level is valid constant
      if (isolation.isUnknown()) {
         final RuntimeException error = new IllegalArgumentException(String.format("Unknown OSGi Isolation level specified: " +
                                                                                         "'%s'. Supported isolation levels are: '%s'",
                                                                                   isolation,
                                                                                   asList(Isolation.values())));
         // The error goes through the context rather than being thrown, so the caller sees the
         // failure asynchronously.
         ctx.setError(error);
         return;
      }

      this._log.info(String.format("Setting the following isolation level : '%s' to plug-in: '%s'.",
                                   isolation,
                                   trimmedPluginId));
      // the update of the property is happening as an atomic operation
      final boolean isPluginsListUpdated = this._configurationService.modifyPropertyAtomic(
            "plugin.isolation.exceptions",
            (currentState) -> updateExceptionsList(currentState, trimmedPluginId, isolation));

      // A restart is reported only when the stored list actually changed and the plug-in is
      // deployed or still deploying. Setting a level the plug-in already has therefore needs no
      // restart.
      result.setServiceRestartRequired(isPluginsListUpdated && isPluginInstalled(trimmedPluginId));
      ctx.setResult(result);
   }

   private Set<String> getPluginExceptionsFromWebclientProperties() {
      final String commaSeparatedPlugins = this._configurationService.getProperty("plugin" +
                                                                                        ".isolation.exceptions");

      if (isEmpty(commaSeparatedPlugins)) {
         return new TreeSet<>();
      }

      // Each entry is trimmed, so "a, b" matches both "a" and "b". An empty property yields an
      // empty set, which makes every plug-in isolated.
      return Arrays.stream(commaSeparatedPlugins.split(DELIMITER))
                   .map(String::trim)
                   .collect(toCollection(TreeSet::new));
   }

   private String updateExceptionsList(final String exceptions,
                                       final String plugin,
                                       final Isolation isolation) {
      // Entries are trimmed here, as on read, so " b" and "b" are the same entry in the
      // rewritten list. Using a TreeSet drops duplicates and writes the ids back in sorted order.
      final Set<String> plugins = isEmpty(exceptions) ?
            new TreeSet<>() :
            Arrays.stream(exceptions.split(DELIMITER))
                  .map(String::trim)
                  .collect(toCollection(TreeSet::new));

      // The list is handled as a set of whole plugin ids, so one id is never matched
      // as a substring of another.
      if (PLATFORM_DEPENDENT == isolation) {
         plugins.add(plugin);
      } else if (ISOLATED == isolation) {
         plugins.remove(plugin);
      }

      // Joining an empty set gives an empty string, so removing the last exception clears the
      // property value.
      return String.join(DELIMITER, plugins);
   }

   private boolean isPluginInstalled(String plugin) {
      final LocalPluginStatus localPluginStatus = _localPluginStatusService.getLocalPluginStatus(
            new PluginProductId(plugin));

      // Any missing link in the status chain counts as not installed.
      if (localPluginStatus != null && localPluginStatus.status != null && localPluginStatus.status.deploymentStatus != null) {
         final PluginDeploymentStatus.DeploymentStatusType status = localPluginStatus.status.deploymentStatus.getStatus();

         return IN_PROGRESS == status || DEPLOYED == status;
      }

      return false;
   }
}
