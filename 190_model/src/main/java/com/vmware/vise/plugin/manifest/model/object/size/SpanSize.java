/*
 * Holds a size counted in grid spans, read from "widthSpan" and "heightSpan" with unknown keys
 * skipped; both default to 1 when the JSON omits them.
 */
package com.vmware.vise.plugin.manifest.model.object.size;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A size based on span (granularity based).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpanSize implements Size {

   /**
    * Width comes before height, so the defaults give "1:1" and width 2 with height 1 gives "2:1".
    */
   private static final String SPAN_FORMAT = "%s:%s";

   @JsonProperty("widthSpan")
   private int width = 1;
   @JsonProperty("heightSpan")
   private int height = 1;

   @Override
   public final String format() {
      return String.format(SPAN_FORMAT, width, height);
   }

   public void changeHeight(final int height) {
      this.height = height;
   }

   public void changeWidth(final int width) {
      this.width = width;
   }
}
