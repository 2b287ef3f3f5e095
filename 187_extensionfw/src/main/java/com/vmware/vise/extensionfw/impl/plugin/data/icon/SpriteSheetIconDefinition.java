package com.vmware.vise.extensionfw.impl.plugin.data.icon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Contains the metadata of an definition found in the sprite sheet.
 * It contains basic information like coordinates and the name of
 * the definition.
 */
public class SpriteSheetIconDefinition {
   // coordinates in sprite sheet

   @JsonProperty("x")
   public short x;
   /**
    * Coordinates are shorts, so values outside -32768..32767 cannot be represented.
    */
   @JsonProperty("y")
   public short y;
   // internal name for retrieving an icon from an object

   @JsonIgnore
   public String name;

   public short getX() {
      return x;
   }

   public short getY() {
      return y;
   }
}
