/*
 * Auth token settings, holding a PluginTesConfig read from the "tes" key.
 */
package com.vmware.vise.plugin.manifest.model.sso;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PluginAuthTokensConfig {
   @JsonProperty("tes")
   public PluginTesConfig tesConfig;
}
