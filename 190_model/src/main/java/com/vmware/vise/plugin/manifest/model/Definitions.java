/*
 * Jackson fills the manifest's "definitions" object into two public fields: the icon sprite sheet
 * and the i18n localization data. PluginData keeps one instance under its "definitions" key, and a
 * key that is absent from the JSON leaves its field null.
 */
package com.vmware.vise.plugin.manifest.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.i18n.LocalizationData;
import com.vmware.vise.plugin.manifest.model.icon.CompositeIconSpriteSheet;

/**
 * <p>
 * Defines {@code definitions} manifest schema part.
 * <b>Mutable class</b>
 * <pre>
 * "definitions": {
 *   "iconSpriteSheet": {...},
 *   "i18n": {...}
 * }
 * </pre>
 */
public class Definitions {

   // "definitions":{"iconSpriteSheet":{...}}
   @JsonProperty("iconSpriteSheet")
   public CompositeIconSpriteSheet iconSpriteSheet;

   // "definitions":{"i18n":{...}}
   @JsonProperty("i18n")
   public LocalizationData localizationData;

   /**
    * Final getters return the public fields as they are, so they show any value later assigned to
    * those fields.
    */
   public final CompositeIconSpriteSheet getIconSpriteSheet() {
      return iconSpriteSheet;
   }

   public final LocalizationData getLocalizationData() {
      return localizationData;
   }
}
