/*
 * A version string and its environments, forming one entry of the manifest requirements.
 */
package com.vmware.vise.plugin.manifest.model.requirement;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

public class SupportedVersion {
   @JsonProperty(value = "version", required = true)
   public String version;

   /**
    * Each list element goes through SupportedEnvironmentDeserializer, so unknown names enter the
    * list as UNKNOWN.
    */
   @JsonDeserialize(contentUsing = SupportedEnvironmentDeserializer.class)
   @JsonProperty(value = "environments", required = true)
   public List<SupportedEnvironment> environments;
}
