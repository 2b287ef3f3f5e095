package com.vmware.vise.plugin.manifest.model.devcenter.plugins;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>
 * Defines {@code powerActions} manifest schema part.
 */
public class DevCenterPluginScope {
   /**
    * Null when "powerActions" has no "view".
    */
   @JsonProperty("view")
   public DevCenterPluginView view;

   public final DevCenterPluginView getView() {
      return view;
   }
}
