/*
 * Concrete sprite sheet used as a value in the composite sheet's themeOverrides map; Jackson
 * builds it through the creator, which names each definition.
 */
package com.vmware.vise.plugin.manifest.model.icon;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class ThemeOverridesIconSpriteSheet extends SimpleIconSpriteSheet {
   @JsonCreator
   public ThemeOverridesIconSpriteSheet(
         @JsonProperty("definitions") final Map<String, SpriteSheetIconDefinition> definitions) {
      super(definitions);
   }
}
