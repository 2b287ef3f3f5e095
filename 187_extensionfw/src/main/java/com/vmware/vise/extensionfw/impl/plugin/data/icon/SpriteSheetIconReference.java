package com.vmware.vise.extensionfw.impl.plugin.data.icon;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Used during deserialization to represent a sprite sheet definition inside
 * the plugin manifest configuration section.
 */
public class SpriteSheetIconReference {
   /**
    * Refers by name to a key in the iconSpriteSheet definitions.
    */
   @JsonProperty("name")
   public String name;

   public String getName() {
      return name;
   }
}
