package com.vmware.vise.extensionfw.impl.plugin.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.extensionfw.impl.plugin.data.icon.SpriteSheetIconReference;

/**
 * Represents the configuration section of a plugin manifest.
 * The configuration section is mostly used for post processing.
 */
public class PluginConfig {
   /**
    * Copied onto portlet titles, category labels and menu labels by ObjectScope.setConfiguration.
    */
   @JsonProperty("nameKey")
   private String nameKey;

   @JsonProperty("icon")
   private SpriteSheetIconReference icon;

   public final String getNameKey() {
      return nameKey;
   }

   /**
    * Shared by the summary portlet and the menu of every object scope.
    */
   public final SpriteSheetIconReference getIcon() {
      return icon;
   }
}
