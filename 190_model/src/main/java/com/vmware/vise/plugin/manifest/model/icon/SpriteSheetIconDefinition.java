/*
 * Position of one icon within a sprite sheet, read from the JSON x and y values as shorts; name is
 * set by the owning sheet, not by Jackson.
 */
package com.vmware.vise.plugin.manifest.model.icon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SpriteSheetIconDefinition {
   @JsonProperty("x")
   public short x;

   @JsonProperty("y")
   public short y;

   @JsonIgnore
   public String name;

   public short getX() {
      return x;
   }

   public short getY() {
      return y;
   }
}
