package com.vmware.vise.extensionfw.impl.plugin.data.global;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Represents a global view and its data retrieved
 * from the plugin manifest.
 */
public class GlobalView {
   @JsonProperty("navigationId")
   public String navigationId;

   @JsonProperty("uri")
   public String uri;

   /**
    * Defaults to true, so an absent key keeps the view visible in navigation.
    */
   @JsonProperty("navigationVisible")
   public boolean navigationVisible = true;

   public final String getNavigationId() {
      return navigationId;
   }

   public final String getUri() {
      return uri;
   }

   public final boolean isNavigationVisible() {
      return navigationVisible;
   }
}
