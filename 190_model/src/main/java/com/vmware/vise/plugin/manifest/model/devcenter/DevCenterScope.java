package com.vmware.vise.plugin.manifest.model.devcenter;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.devcenter.plugins.DevCenterPluginScope;

/**
 * <p>
 * Defines {@code devCenter} manifest schema part.
 * <pre>
 * "devCenter": {
 *   "powerActions": {...}
 * }
 * </pre>
 */
public class DevCenterScope {
   /**
    * Bound to the JSON key "powerActions" despite the field name.
    */
   @JsonProperty("powerActions")
   public DevCenterPluginScope devCenterPluginScope;
}
