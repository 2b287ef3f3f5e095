/*
 * SAML settings, holding the "hokSolution" entry as a PluginSolutionHokTokenConfig.
 */
package com.vmware.vise.plugin.manifest.model.sso;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PluginSamlConfig {
   @JsonProperty("hokSolution")
   public PluginSolutionHokTokenConfig solutionHokToken;
}
