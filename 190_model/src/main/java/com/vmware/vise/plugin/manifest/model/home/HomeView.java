/*
 * Holds the manifest's global.view object, which HomeScope exposes. Jackson fills the private
 * annotated fields from the JSON, and the setters allow later changes. The two flags have
 * different defaults: a missing "isPublic" reads false, and a missing "navigationVisible" reads
 * true.
 */
package com.vmware.vise.plugin.manifest.model.home;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>
 * Defines {@code global.view} manifest schema part.
 * <b>Mutable class</b>
 * <pre>
 * "view": {
 *   "navigationId": "...",
 *   "isPublic": "...",
 *   "uri": "...",
 *   "navigationVisible": "..."
 * }
 * </pre>
 */
public class HomeView {

   @JsonProperty("navigationId")
   private String navigationId;

   @JsonProperty("isPublic")
   private boolean publicView;

   @JsonProperty("uri")
   private String uri;

   /**
    * Starts as true, so the navigation stays visible unless the manifest sets "navigationVisible"
    * to false or setNavigationVisible changes it.
    */
   @JsonProperty("navigationVisible")
   private boolean navigationVisible = true;

   public final String getNavigationId() {
      return navigationId;
   }

   public final boolean isPublicView() {
      return publicView;
   }

   public final String getUri() {
      return uri;
   }

   public final boolean isNavigationVisible() {
      return navigationVisible;
   }

   public void setNavigationId(final String navigationId) {
      this.navigationId = navigationId;
   }

   public void setPublicView(final boolean publicView) {
      this.publicView = publicView;
   }

   public void setUri(final String uri) {
      this.uri = uri;
   }

   public void setNavigationVisible(final boolean navigationVisible) {
      this.navigationVisible = navigationVisible;
   }
}
