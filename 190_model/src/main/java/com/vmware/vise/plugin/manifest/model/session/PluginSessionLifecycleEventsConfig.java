/*
 * Lifecycle event settings, with the destroy event read from the "destroy" key.
 */
package com.vmware.vise.plugin.manifest.model.session;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PluginSessionLifecycleEventsConfig {
   @JsonProperty("destroy")
   public PluginSessionDestroyConfig destroyConfig;
}
