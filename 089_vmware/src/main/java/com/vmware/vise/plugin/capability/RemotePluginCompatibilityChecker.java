package com.vmware.vise.plugin.capability;

import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.JsonPluginManifestParser;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.compatibility.impl.VersionRange;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginManifestValidationException;
import com.vmware.vise.extensionfw.plugins.PluginPackageEventNotifier;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.requirement.PluginRequirements;
import com.vmware.vise.plugin.manifest.model.requirement.SupportedEnvironment;
import com.vmware.vise.plugin.manifest.model.requirement.SupportedVersion;
import com.vmware.vise.util.BuildProperties;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Component that performs validation for plugin requirements.
 *
 * The requirements read from each plug-in's JSON manifest are cached per package and
 * dropped from the cache when the package is undeployed or its removal fails.
 */
public class RemotePluginCompatibilityChecker
      implements ExtensionListener {
   private static final Log _logger = LogFactory.getLog(RemotePluginCompatibilityChecker.class);

   private final JsonPluginManifestParser _jsonPluginManifestParser;
   private final PluginPackageEventNotifier _lifecycleNotifier;
   private final ExtensionService _extensionService;
   private final boolean _isRunningOnVmcGateway;
   private final boolean _isRunningOnVmcCloud;

   private final Map<PluginPackageId, PluginRequirements>
         _packageRefToPluginRequirements = new HashMap<>();


   public RemotePluginCompatibilityChecker(final JsonPluginManifestParser jsonPluginManifestParser,
         final PluginPackageEventNotifier lifecycleNotifier,
         final ExtensionService extensionService,
         final ConfigurationService configurationService) {
      Validate.notNull(jsonPluginManifestParser);
      Validate.notNull(lifecycleNotifier);
      Validate.notNull(extensionService);
      Validate.notNull(configurationService);

      _jsonPluginManifestParser = jsonPluginManifestParser;
      _lifecycleNotifier = lifecycleNotifier;
      _extensionService = extensionService;

      _isRunningOnVmcCloud = PropertyUtil.getBooleanProperty(configurationService, "vmc.mode", false);
      _isRunningOnVmcGateway = PropertyUtil.getBooleanProperty(configurationService, "vmc.gateway.mode", false);
      // Cloud mode and gateway mode are exclusive; construction fails if both properties are true,
      // since the local environment must resolve to exactly one value.
      Validate.isTrue( !(_isRunningOnVmcCloud && _isRunningOnVmcGateway) );
   }

   @Override
   public void handleEvent(final PluginPackageEvent event) {
      // Only undeploy and failed-removal events evict cached requirements; other event types leave
      // the cache untouched.
      if (PluginPackageEvent.Type.UNDEPLOYED.equals(event.getType())
            || PluginPackageEvent.Type.FAILED_REMOVED.equals(event.getType())) {
         for (PluginPackageInfo packageInfo : event.getPluginPackageInfos()) {
            removeFromCache(packageInfo.getPackageRef());
         }
      }
   }

   /**
    * Checks whether the specified plug-in package is compatible with the specified vCenter.
    *
    * @param packageInfo the plug-in package to check
    * @param vc the info about the specified vCenter
    * @return true if the specified plug-in package is compatible with the specified vCenter
    */
   public boolean isCompatible(final PluginPackageInfo packageInfo, final VcInfo vc) {
      // Requirements are parsed once per package reference and reused for every vCenter checked
      // afterwards, until the package is evicted.
      PluginRequirements pluginRequirements =
            _packageRefToPluginRequirements.get(packageInfo.getPackageRef());

      // A package whose manifest has no requirements also caches null, so it is read from disk
      // again on every call.
      if (pluginRequirements == null) {
         PluginData pluginData = readPluginFromFile(packageInfo);
         if (pluginData == null) {
            // The above call has not succeeded and the event about the failure has been dispatched
            return false;
         }

         pluginRequirements = pluginData.getRequirements();
         // Only successfully parsed manifests are cached; a failed parse is retried on the next
         // check and dispatches another failure event.
         _packageRefToPluginRequirements.put(packageInfo.getPackageRef(), pluginRequirements);
      }

      try {
         validatePluginRequirements(vc, pluginRequirements);
         return true;
      } catch (IncompatibleVsphereClientException e) {
         // An incompatible plug-in is skipped, not fatal: the warning and INCOMPATIBLE event
         // record why, and the caller gets false.
         _logger.warn("Ignoring plugin " + packageInfo.getPackageRef()
               + " because its vSphere Client version is incompatible", e);

         _lifecycleNotifier.dispatchPackageEvent(packageInfo,
               PluginPackageEvent.Type.INCOMPATIBLE, PluginPackageEvent.Reason.INCOMPATIBLE_VSPHERE_CLIENT, e);
         return false;
      } catch (IncompatibleVcenterServerException e) {
         _logger.warn("Ignoring plugin " + packageInfo.getPackageRef()
               + " because its vCenter Server version is incompatible", e);

         _lifecycleNotifier.dispatchPackageEvent(packageInfo,
               PluginPackageEvent.Type.INCOMPATIBLE, PluginPackageEvent.Reason.INCOMPATIBLE_VCENTER_SERVER, e);
         return false;
      }
   }

   /**
    * Expunges the cached plug-in requirements for a plug-in with the given package reference.
    *
    * @param packageRef the reference to a plug-in to clean
    */
   public void removeFromCache(final PluginPackageId packageRef) {
      // Removing an unknown reference is harmless and only logged, so duplicate undeploy events do
      // no damage.
      if (_packageRefToPluginRequirements.remove(packageRef) == null) {
         _logger.info("Plugin requirements for " + packageRef
               + " were not removed from the cache as they were not found.");
      }
   }

   /**
    * Parse and validate the content of the JSON manifest of the plug-in represented by the specified
    * plugin package.
    *
    * @param packageInfo - matches the plug-in for which the JSON manifest will be parsed
    * @return the PluginData read from the package/null on validation/parsing failure
    */
   private PluginData readPluginFromFile(final PluginPackageInfo packageInfo) {
      // when the deployed plugin has not yet been persisted, the actual
      // DIRECTORY will not be resolved within the packageInfo
      File pluginManifestDir = packageInfo.getDirectory();
      // Falls back to the directory of the deployed package known to the extension service; if
      // neither has one, the parser receives null.
      if (pluginManifestDir == null) {
         PluginPackageInfo deployedPpi = _extensionService.getPluginPackageInfo(packageInfo.getPackageRef());
         pluginManifestDir = ((deployedPpi != null) ? deployedPpi.getDirectory() : null);
      }
      try {
         // parse/process the json manifest
         return _jsonPluginManifestParser.parse(packageInfo.getPackageRef(), pluginManifestDir);
      } catch (PluginManifestValidationException e) {
         // logging the parser error - will directly contain violation element details
         _logger.error("Ignoring plugin " + packageInfo.getPackageRef()
               + " because its JSON manifest could not be validated", e);

         _lifecycleNotifier.dispatchPackageEvent(packageInfo,
               PluginPackageEvent.Type.DEPLOYMENT_FAILED, PluginPackageEvent.Reason.MANIFEST_VALIDATION_FAILED, e);

         return null;
      } catch (Exception e) {
         _logger.error("Ignoring plugin " + packageInfo.getPackageRef()
               + " because its JSON manifest could not be parsed", e);

         _lifecycleNotifier.dispatchPackageEvent(packageInfo,
               PluginPackageEvent.Type.DEPLOYMENT_FAILED, PluginPackageEvent.Reason.UNKNOWN_DEPLOYMENT_ERROR, e);

         return null;
      }
   }

   /**
    * Validates a set of plugin dependencies for the current Client ({@code vSphere Client}),
    * as well as the given vCenter ({@code vc}).
    *
    * @throws IncompatibleVsphereClientException
    *    if the Client fails to satisfy the vSphere Client requirement
    * @throws IncompatibleVcenterServerException
    *    if the vCenter fails to satisfy the vCenter Server requirement
    */
   @VisibleForTesting
   void validatePluginRequirements(
         final VcInfo vc,
         final PluginRequirements pluginRequirements)
      throws IncompatibleVsphereClientException,
             IncompatibleVcenterServerException {
      // A manifest without requirements is compatible with every client and vCenter.
      if (pluginRequirements == null) {
         // no requirements to validate
         return;
      }

      // Each requirement is optional; the client requirement is checked before the vCenter one, so
      // when both fail only the client exception is raised.
      if(pluginRequirements.vsphereClient != null) {
         validatePluginVsphereClientRequirement(pluginRequirements.vsphereClient);
      }

      if(pluginRequirements.vcenterServer != null) {
         validatePluginVcenterRequirement(pluginRequirements.vcenterServer, vc);
      }
   }

   private void validatePluginVsphereClientRequirement(final SupportedVersion supportedVsphereClient)
         throws IncompatibleVsphereClientException {
      final Version clientVersion = BuildProperties.getClientVersion();
      final VersionRange clientRange = new VersionRange(supportedVsphereClient.version);

      // Gateway mode is checked before cloud mode; the constructor guarantees at most one of them
      // is set.
      final SupportedEnvironment localEnvironment;
      if (_isRunningOnVmcGateway) {
         localEnvironment = SupportedEnvironment.GATEWAY;
      } else if (_isRunningOnVmcCloud) {
         localEnvironment = SupportedEnvironment.CLOUD;
      } else {
         localEnvironment = SupportedEnvironment.ONPREM;
      }

      // The environment is checked before the version, so a plug-in built for a different
      // environment reports that even if its version range would also fail.
      if (!supportedVsphereClient.environments.contains(localEnvironment)) {
         final String expected = StringUtils.join(supportedVsphereClient.environments, ",");
         final String exMessage = String.format(
               "Invalid vSphere Client environment. Expected one of: '%s', Actual: '%s'.",
               expected, localEnvironment);
         throw new IncompatibleVsphereClientException(exMessage);
      }

      if (!clientRange.contains(clientVersion)) {
         final String exMessage = String.format(
               "Invalid vSphere Client environment. Expected version: '%s', Actual: '%s'.",
               clientRange, clientVersion);
         throw new IncompatibleVsphereClientException(exMessage);
      }
   }

   private void validatePluginVcenterRequirement(final SupportedVersion supportedVcenter, final VcInfo vc)
         throws IncompatibleVcenterServerException {
      final VersionRange vcenterRange = new VersionRange(supportedVcenter.version);
      final SupportedEnvironment vcenterEnvironment;
      // Only the exact type string "CLOUD" counts as a cloud vCenter; any other value, including
      // null, is treated as on-premises.
      if ("CLOUD".equals(vc.type)) {
         vcenterEnvironment = SupportedEnvironment.CLOUD;
      } else {
         vcenterEnvironment = SupportedEnvironment.ONPREM;
      }
      if (!supportedVcenter.environments.contains(vcenterEnvironment)) {
         final String expected = StringUtils.join(supportedVcenter.environments, ",");
         final String exMessage = String.format(
               "Invalid vCenter Server environment. Expected one of: '%s', Actual: '%s'.",
               expected, vcenterEnvironment);
         throw new IncompatibleVcenterServerException(exMessage);
      }
      // The vCenter version is parsed only after the environment matches, so a bad version string
      // does not hide an environment mismatch.
      final Version vcServiceVersion = new Version(vc.version);
      if (!vcenterRange.contains(vcServiceVersion)) {
         final String exMessage = String.format(
               "Invalid vCenter Server environment. Expected version: '%s', Actual: '%s'.",
               vcenterRange, vcServiceVersion);
         throw new IncompatibleVcenterServerException(exMessage);
      }
   }
}
