/*
 * Holds the manifest's definitions section as Jackson binds it, pairing the icon sprite sheet with
 * the localization data; each field stays null when its key is absent.
 */
package com.vmware.vise.extensionfw.impl.plugin.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.extensionfw.impl.plugin.data.i18n.LocalizationData;
import com.vmware.vise.extensionfw.impl.plugin.data.icon.IconSpriteSheet;

/**
 * Represents the definitions section of a plugin manifest.
 */
public class Definitions {

   @JsonProperty("iconSpriteSheet")
   public IconSpriteSheet iconSpriteSheet;

   /**
    * Bound from the JSON key "i18n", not from the field name.
    */
   @JsonProperty("i18n")
   public LocalizationData localizationData;

   public final IconSpriteSheet getIconSpriteSheet() {
      return iconSpriteSheet;
   }

   public final LocalizationData getLocalizationData() {
      return localizationData;
   }
}
