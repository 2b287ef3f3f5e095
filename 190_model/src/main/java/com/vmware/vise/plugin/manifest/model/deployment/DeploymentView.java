/*
 * Holds the manifest's deployment.view object, which DeploymentScope exposes. Jackson writes the
 * three private annotated fields when it parses the manifest, and the setters let later code
 * replace the values.
 */
package com.vmware.vise.plugin.manifest.model.deployment;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>
 * Defines {@code deployment.view} manifest schema part.
 * <b>Mutable class</b>
 * <pre>
 * "view": {
 *   "navigationId": "...",
 *   "isPublic": "...",
 *   "uri": "..."
 * }
 * </pre>
 */
public class DeploymentView {

   @JsonProperty("navigationId")
   private String navigationId;

   /**
    * The JSON key "isPublic" maps to a primitive boolean, so a manifest without the key leaves
    * this false.
    */
   @JsonProperty("isPublic")
   private boolean publicView;

   @JsonProperty("uri")
   private String uri;

   public final String getNavigationId() {
      return navigationId;
   }

   public final boolean isPublicView() {
      return publicView;
   }

   public final String getUri() {
      return uri;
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
}
