package com.vmware.vise.plugin.manifest.model.home;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>
 * Defines {@code global} manifest schema part.
 * <pre>
 * "global": {
 *   "view": {...}
 * }
 * </pre>
 */
public class HomeScope {

   /**
    * Bound to the "global" block; null when that block has no "view".
    */
   @JsonProperty("view")
   public HomeView view;

   public final HomeView getView() {
      return view;
   }
}
