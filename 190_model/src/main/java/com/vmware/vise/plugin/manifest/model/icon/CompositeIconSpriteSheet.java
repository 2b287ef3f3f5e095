/*
 * Jackson-bound sprite sheet that adds a map of theme-keyed override sheets to the base sheet's
 * URI and named icon definitions.
 */
package com.vmware.vise.plugin.manifest.model.icon;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class CompositeIconSpriteSheet extends SimpleIconSpriteSheet {
   /**
    * Bound directly as a field and left null when the JSON has no themeOverrides key.
    */
   @JsonProperty("themeOverrides")
   public Map<String, ThemeOverridesIconSpriteSheet> themeOverrides;

   public Map<String, ThemeOverridesIconSpriteSheet> getThemeOverrides() {
      return themeOverrides;
   }

   @JsonCreator
   public CompositeIconSpriteSheet(
         @JsonProperty("definitions") final Map<String, SpriteSheetIconDefinition> definitions) {
      super(definitions);
   }
}
