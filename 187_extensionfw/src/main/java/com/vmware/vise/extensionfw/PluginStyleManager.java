package com.vmware.vise.extensionfw;

import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.icon.IconRenderingContext;
import com.vmware.vise.plugin.manifest.model.icon.SpriteSheetIconReference;

/**
 * Manage plugin style sheets. Generate plugin style sheets and put combined style sheet in a temporary folder
 * from which it can be accessed through a URI.
 */
public interface PluginStyleManager {

   /**
    * Adding registers the plugin's styles into the combined sheet, and removing takes them out.
    * Both are keyed by package id.
    */
   void addPlugin(PluginPackageId packageId, PluginData pluginData);

   void removePlugin(PluginPackageId packageId);

   /**
    * The combined style sheet covers every plugin added and not yet removed.
    */
   String getAllPluginsStyleSheet();

   /**
    * Get class to apply for given icon reference.
    *
    * @param packageId
    *           package id of plugin which provides icon
    * @param iconReference
    *           reference of icon to render, eg. SPRITE_SHEET#iconSpriteName
    * @param renderingContext
    *           icon context in view. This defines the size of icon to render.
    * @return class to apply for requested icon
    */
   String getIconCssClassNames(PluginPackageId packageId, SpriteSheetIconReference iconReference,
         IconRenderingContext renderingContext);

}
