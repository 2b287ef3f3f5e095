/*
 * Settings for exporting a patch store: the depot store path and suffix, the supported platforms
 * and the export file path.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExportPatchStoreConfig {
    /**
     * Every field is a String, so any field left unset is dropped from the output rather than
     * written as null. Unknown input properties are skipped.
     */
    @JsonProperty("depotStorePath")
    private String depotStorePath;

    @JsonProperty("depotStoreSuffix")
    private String depotStoreSuffix;

    @JsonProperty("supportedPlatforms")
    private String supportedPlatforms;

    @JsonProperty("exportFilePath")
    private String exportFilePath;
}
