package com.vmware.vise.extensionfw.impl.plugin;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.JsonPluginManifestParser;
import com.vmware.vise.extensionfw.PluginExtensionManager;
import com.vmware.vise.extensionfw.PluginLocalizationManager;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginSlotManager;
import com.vmware.vise.extensionfw.PluginStyleManager;
import com.vmware.vise.extensionfw.impl.plugin.util.PluginManifestValidationException;
import com.vmware.vise.plugin.manifest.model.PluginData;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.Validate;

/**
 * Manages Plugins at the highest level, exposes methods to:
 * <ul>
 *    <li>ADD a plugin</li>
 *    <li>REMOVE a plugin</li>
 *    <li>GET plugin extension given its id</li>
 *    <li>GET all plugin's extensions associated with an extension point</li>
 * </ul>
 */
public class PluginManager {

   /**
    * Plugin package id should match this pattern:
    *
    * <pre>
    * com.vmware.myproject.myplugin
    * </pre>
    */
   private final static Pattern VALID_PLUGIN_ID_PATTERN = Pattern.compile("[a-zA-Z0-9_.-]+");

   private final JsonPluginManifestParser _jsonPluginManifestParser;
   private final PluginExtensionManager _pluginExtensionManager;
   private final PluginStyleManager _pluginStyleManager;
   private final PluginLocalizationManager _pluginLocalizationManager;
   private final PluginManifestConfigurationManager _pluginManifestConfigurationManager;
   private final PluginSlotManager _pluginSlotManager;

   /**
    * Constructs a new PluginManager.
    *
    * @param pluginExtensionManager used in registering extensions
    * @param jsonPluginManifestParser this is what parses the plugin package
    * @param pluginStyleManager for retrieving plugin stylesheet
    * @param pluginLocalizationManager for retrieving locale information
    * @param pluginManifestConfigurationManager manages the configuration for a plugin
    * @param pluginSlotManager handles the plugins slots info and allows slot consumer-provider matching
    */
   public PluginManager(final PluginExtensionManager pluginExtensionManager,
         final JsonPluginManifestParser jsonPluginManifestParser,
         final PluginStyleManager pluginStyleManager,
         final PluginLocalizationManager pluginLocalizationManager,
         final PluginManifestConfigurationManager pluginManifestConfigurationManager,
         final PluginSlotManager pluginSlotManager) {
      // The localization manager is not checked here, so a null one is accepted and only fails
      // when a plugin is added or removed.
      Validate.notNull(jsonPluginManifestParser);
      Validate.notNull(pluginExtensionManager);
      Validate.notNull(pluginStyleManager);
      Validate.notNull(pluginManifestConfigurationManager);
      Validate.notNull(pluginSlotManager);

      _jsonPluginManifestParser = jsonPluginManifestParser;
      _pluginExtensionManager = pluginExtensionManager;
      _pluginStyleManager = pluginStyleManager;
      _pluginLocalizationManager = pluginLocalizationManager;
      _pluginManifestConfigurationManager = pluginManifestConfigurationManager;
      _pluginSlotManager = pluginSlotManager;
   }

   /**
    * Add a plugin to the plugin manager. This method operates with the manifest file for the plugin
    * that should be available in the provided directory of the plugin. Method
    * {@link JsonPluginManifestParser#parse(PluginPackageId, File)} parses the manifest
    * of the plugin.
    *
    * @param packageRef the plugin package id
    * @param manifestDir the plugin manifest directory
    * @throws PluginInstallationException if errors are encountered while installing the plugin
    */
   public List<ExtensionInfo> addPlugin(final PluginPackageId packageRef, final File manifestDir)
         throws PluginInstallationException, PluginManifestValidationException {

      Validate.notNull(packageRef);
      Validate.notNull(manifestDir);

      // Only the product name is matched against the id pattern; a name with any other character,
      // or an empty one, is rejected with IllegalArgumentException before the manifest is parsed.
      validatePackageRef(packageRef);
      List<ExtensionInfo> extensionInfos = Collections.emptyList();
      try {
         // Parsing comes first so that no manager is touched when the manifest cannot be read or
         // parsed.
         PluginData pluginData = _jsonPluginManifestParser.parse(packageRef, manifestDir);
         // Extensions are registered before the slot manager is told, because the slot manager
         // reads this plugin's extensions back from the extension manager to build its slot data.
         extensionInfos = _pluginExtensionManager.addPlugin(packageRef, pluginData);
         _pluginSlotManager.addPlugin(packageRef);
         _pluginStyleManager.addPlugin(packageRef, pluginData);
         _pluginLocalizationManager.addPlugin(packageRef, pluginData);
         _pluginManifestConfigurationManager.addPlugin(packageRef, pluginData);
      } catch (IOException | RuntimeException ex) {
         throw new PluginInstallationException(packageRef, ex);
      }
      return extensionInfos;
   }

   /**
    * Removes a plugin from the plugin manager given it's packageId.
    *
    * @param packageRef the plugin package id
    */
   public void removePlugin(final PluginPackageId packageRef) {
      Validate.notNull(packageRef);

      // Removal order differs from add order; the slot manager goes last, after the extension
      // manager has already dropped the plugin's extensions.
      _pluginExtensionManager.removePlugin(packageRef);
      _pluginStyleManager.removePlugin(packageRef);
      _pluginLocalizationManager.removePlugin(packageRef);
      _pluginManifestConfigurationManager.removePlugin(packageRef);
      _pluginSlotManager.removePlugin(packageRef);
   }

   /**
    * Returns the extension info given an extension id.
    *
    * @param extensionId the extension id
    * @return the extension info
    */
   public ExtensionInfo getExtensionById(final String extensionId) {
      Validate.notNull(extensionId);
      return _pluginExtensionManager.getExtensionById(extensionId);
   }

   /**
    * Returns all plugin's extension infos associated with an extension point.
    *
    * @param extensionPointId the extension point id
    * @return the list of extension infos associated with the extension point
    */
   public List<ExtensionInfo> getExtensionsByPointId(final String extensionPointId) {
      Validate.notNull(extensionPointId);
      return _pluginExtensionManager.getExtensionsByPointId(extensionPointId);
   }

   private void validatePackageRef(final PluginPackageId packageRef) {
      // The pattern must match the whole name, not a substring, because matches() is used.
      if (!VALID_PLUGIN_ID_PATTERN.matcher(packageRef.product().name()).matches()) {
         throw new IllegalArgumentException(
               String.format("Plugin %s has invalid id.", packageRef));
      }
   }
}
