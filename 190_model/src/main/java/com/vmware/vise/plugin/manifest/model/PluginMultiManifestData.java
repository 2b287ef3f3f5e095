package com.vmware.vise.plugin.manifest.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An utility class that deserialize plugin multi-manifest data
 */
public class PluginMultiManifestData {

   /**
    * Public fields, bound directly by Jackson; the absent keys stay null.
    */
   @JsonProperty("manifestVersion")
   public String manifestVersion;

   /**
    * Null when "manifests" is absent; the entries are kept exactly as they appear in the JSON.
    */
   @JsonProperty("manifests")
   public String[] manifests;

}
