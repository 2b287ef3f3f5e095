/*
 * Session section of the manifest, holding lifecycle event settings under the "lifecycleEvents"
 * key.
 */
package com.vmware.vise.plugin.manifest.model.session;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PluginSessionConfig {
   @JsonProperty("lifecycleEvents")
   public PluginSessionLifecycleEventsConfig lifecycleEventsConfig;
}
