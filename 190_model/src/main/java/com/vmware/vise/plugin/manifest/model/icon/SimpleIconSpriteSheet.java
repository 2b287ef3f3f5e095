/*
 * Base for Jackson-bound sprite sheets. It holds the sheet URI and a map of icon definitions, and
 * it writes each map key into that definition's name so a definition knows its own key.
 */
package com.vmware.vise.plugin.manifest.model.icon;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public abstract class SimpleIconSpriteSheet {
   @JsonProperty("uri")
   public String uri;

   public Map<String, SpriteSheetIconDefinition> definitions;

   public String getUri() {
      return uri;
   }

   public Map<String, SpriteSheetIconDefinition> getDefinitions() {
      return definitions;
   }

   /**
    * Package-private, so only the sheets in this package can call it. A null map is stored as
    * null.
    */
   SimpleIconSpriteSheet(final Map<String, SpriteSheetIconDefinition> definitions) {
      if (definitions != null) {
         for (Map.Entry<String, SpriteSheetIconDefinition> definitionEntry : definitions.entrySet()) {
            String name = definitionEntry.getKey();
            SpriteSheetIconDefinition definition = definitionEntry.getValue();
            // Each value must be non-null, because the key is written into it directly.
            definition.name = name;
         }
      }

      this.definitions = definitions;
   }
}
