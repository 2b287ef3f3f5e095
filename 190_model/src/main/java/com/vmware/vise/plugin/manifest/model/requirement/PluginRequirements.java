/*
 * Holds a plugin manifest's requirement section, which Jackson binds from dotted JSON keys.
 */
package com.vmware.vise.plugin.manifest.model.requirement;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown manifest keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PluginRequirements {
   @JsonProperty("vcenter.server")
   public SupportedVersion vcenterServer;

   @JsonProperty("vsphere.client")
   public SupportedVersion vsphereClient;

   @JsonProperty("plugin.api.version")
   public String pluginApiVersion;
}
