package com.vmware.vise.plugin.grid.model;

import com.vmware.vise.extensionfw.CombinedExtensionInfo;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.plugin.grid.status.PluginCertificationStatus;
import com.vmware.vise.plugin.status.PluginDeploymentStatus;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * Constitutes an entry in Manage grid of a local plugin.
 *
 * @deprecated
 */
@Deprecated
public class Plugin {

   private final String _id;
   private final PluginNamespace _namespace;
   private final String _version;
   private final String _name;
   private final String _vendor;
   private final String _description;
   private final boolean _remotePlugin;
   private final PluginCertificationStatus _vmwareCertifiedState;
   private final PluginDeploymentStatus _deploymentState;

   /**
    * Public and mutable, unlike the final fields; the constructor never sets it, so it stays null
    * until a caller assigns it.
    */
   public List<CombinedExtensionInfo> extensionInfos;

   public Plugin(final PluginPackageInfo pluginPackageInfo,
                 final PluginDeploymentStatus state) {
      Validate.notNull(pluginPackageInfo);

      // The ID is only the product name, so every version of the same product yields the same ID.
      _id = pluginPackageInfo.getPackageRef().product().name();
      _namespace = pluginPackageInfo.getPackageRef().namespace();
      _version = pluginPackageInfo.getPackageRef().version().toString();
      _vendor = pluginPackageInfo.getVendor();
      _remotePlugin = pluginPackageInfo.isRemotePluginPackage();
      _vmwareCertifiedState = PluginCertificationStatus
         .fromSigningState(pluginPackageInfo.getSigningState());
      _deploymentState = state;

      // A null package name falls back to the ID; an empty name is kept as given.
      String packageNameDefault = pluginPackageInfo.getName() != null
         ? pluginPackageInfo.getName() : _id;

      // A non-empty localized message for the locale key wins over the package name, which is only
      // the default.
      _name = getLocalizedMessage(pluginPackageInfo.getNameLocaleKey(), packageNameDefault);
      // The description has no ID fallback, so it can end up null when neither the localized
      // message nor the package description is set.
      _description = getLocalizedMessage(pluginPackageInfo.getDescriptionLocaleKey(),
         pluginPackageInfo.getDescription());
   }

   /**
    * @return the ID of the plugin, specified in the plugin package.
    *
    * Note: All versions of a plugin share the same ID
    */
   public final String getId() {
      return _id;
   }

   /**
    * @return the namespace of the plugin
    */
   public final PluginNamespace getNamespace() {
      return _namespace;
   }

   /**
    * @return a string representation of the plugin's version
    */
   public final String getVersion() {
      return _version;
   }

   /**
    * @return the display name of the plugin
    */
   public final String getName() {
      return _name;
   }

   /**
    * @return the vendor that provided the plugin (denoted at packaging time)
    */
   public final String getVendor() {
      return _vendor;
   }

   /**
    * @return the description of the plugin
    */
   public final String getDescription() {
      return _description;
   }

   /**
    * @return {@code true} if this is a remote plugin
    */
   public final boolean isRemotePlugin() {
      return _remotePlugin;
   }

   /**
    * @return the VMware-certified state of the plugin
    */
   public final PluginCertificationStatus getVmwareCertifiedState() {
      return _vmwareCertifiedState;
   }

   /**
    * @return the deployment state for the plugin
    */
   public final PluginDeploymentStatus getDeploymentState() {
      return _deploymentState;
   }

   /**
    * Returns the default when the lookup yields null or an empty string; a whitespace-only message
    * is still returned as found.
    */
   private String getLocalizedMessage(final String key, final String defaultMessage) {
      final String message = LocalizationUtil.getLocalizedMessage(key);

      if (StringUtils.isEmpty(message)) {
         return defaultMessage;
      } else {
         return message;
      }
   }
}
