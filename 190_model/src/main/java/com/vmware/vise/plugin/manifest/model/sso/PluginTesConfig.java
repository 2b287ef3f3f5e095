/*
 * Array of TesPolicy entries read from the JSON array "policies".
 */
package com.vmware.vise.plugin.manifest.model.sso;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PluginTesConfig {
   @JsonProperty("policies")
   public TesPolicy[] tesPolicies;
}
