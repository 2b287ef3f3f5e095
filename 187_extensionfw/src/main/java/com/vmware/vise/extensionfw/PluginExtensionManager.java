package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.plugins.SupersededData;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.icon.SpriteSheetIconReference;
import com.vmware.vise.plugin.manifest.model.sharedmodal.SharedModal;

import java.util.List;
import java.util.Set;

/**
 * Service that manages the extensions of the plugins registered in the environment as
 * well as the default extensions provided by the application itself. Where default
 * extensions are the ones which are packaged with the application.
 */
public interface PluginExtensionManager {

   /**
    * Adds extensions of the new plugin
    * @param pkgId
    * @param pluginData
    * @return The list of aggregated extensions if the plugin is aggregable
    */
   public List<ExtensionInfo> addPlugin(PluginPackageId pkgId,
                      PluginData pluginData);

   /**
    * Removes the extensions of a plugin
    * @param pkgId
    * @return true if it is removed
    */
   public boolean removePlugin(PluginPackageId pkgId);

   /**
    * @param pkgId
    * @return the extensions of the plugin
    * This method ensures to work with a fixed number of extensions of a plugin even
    * though its context path relevance is lost and has to be removed and re-registered
    */
   public List<ExtensionInfo> getPluginNonAggregatedExtensions(
                                 PluginPackageId pkgId);

   /**
    * @param extensionId
    * @return the extension with such an Id
    */
   public ExtensionInfo getExtensionById(String extensionId);

   /**
    * @param pointId
    * @return plug-in extensions with such an extension point Id
    */
   public List<ExtensionInfo> getExtensionsByPointId(String pointId);

    /**
    * @return aggregated extensions of all plugins designed so by package Ids
    */
   public Set<ExtensionInfo> getAggregatedExtensions();
   
   /**
    * @return the uniquely aggregated navigation extension Ids
    * from all aggregable plugins and all core plugin extensions
    * ignores default namespace plugin extensions
    */
   public Set<String> getNavigationIds(PluginPackageId pkgId, boolean rootOnly);
   
   /**
    * method used to collect superseded data for a specific set of packageIds
    * @return superseded data
    */
   public SupersededData getSupersededData(final Set<PluginPackageId> packages);
   
   /**
    * Shared modal definitions that the given plugin package declares.
    */
   public Set<SharedModal> getSharedModals(PluginPackageId packageId);
   
   /**
    * Getter for sprite Sheet Icon reference,
    * which holds only data for the "main" sprite sheet icon, not sub-pages.
    * The provided "mainSheetSrc" is relative to the package's location, e.g.:
    * "/sprites/sprite1.png" or "assets/icons/sprite1.png"
    * @param packageId
    * @return the SpriteSheetIconReference for the requested packageId
    */
   public SpriteSheetIconReference getMainSpriteSheetIconReference(final PluginPackageId packageId);
}
