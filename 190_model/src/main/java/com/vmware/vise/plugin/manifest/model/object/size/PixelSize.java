/*
 * Holds a rectangle size in pixels, read from the JSON keys "height" and "width" with any unknown
 * keys skipped, and turned into a string by format. Equality and hashing use both dimensions.
 */
package com.vmware.vise.plugin.manifest.model.object.size;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A pixel-based size for a rectangle.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PixelSize implements Size {

   /**
    * Width comes first, then height, so width 300 and height 200 give "300,200".
    */
   private static final String PIXEL_FORMAT = "%s,%s";

   @JsonProperty("height")
   private int height;
   @JsonProperty("width")
   private int width;

   public int getHeight() {
      return height;
   }

   public void changeHeight(final int height) {
      this.height = height;
   }

   public int getWidth() {
      return width;
   }

   public void changeWidth(final int width) {
      this.width = width;
   }

   @Override
   public final String format() {
      return String.format(PIXEL_FORMAT, width, height);
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // getClass is used rather than instanceof, so an instance of a subclass never equals a plain
      // PixelSize.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      PixelSize pixelSize = (PixelSize) o;
      return height == pixelSize.height && width == pixelSize.width;
   }

   @Override
   public int hashCode() {
      return Objects.hash(height, width);
   }
}
