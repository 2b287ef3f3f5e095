package com.vmware.vise.extensionfw.impl.plugin.data.icon;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * Represents the iconSpriteSheet section of a plugin manifest file.
 * This class stores the URI of the SpriteSheet image as well as
 * the map of definition metadata describing the icons from that
 * sprite sheet.
 */
public class IconSpriteSheet {
   @JsonProperty("uri")
   public String uri;

   private Map<String, SpriteSheetIconDefinition> definitions;

   public String getUri() {
      return uri;
   }

   public Map<String, SpriteSheetIconDefinition> getDefinitions() {
      return definitions;
   }

   /**
    * Sets the name of each definition from its map key.
    */
   @JsonCreator
   public IconSpriteSheet(
         @JsonProperty("definitions") Map<String, SpriteSheetIconDefinition> definitions) {
      // each definition takes its map key as its internal name
      for (Map.Entry<String, SpriteSheetIconDefinition> definitionEntry : definitions
            .entrySet()) {
         String name = definitionEntry.getKey();
         SpriteSheetIconDefinition definition = definitionEntry.getValue();
         // For example, key "vmIcon" gives a definition with name "vmIcon".
         definition.name = name;
      }

      this.definitions = definitions;
   }
}
