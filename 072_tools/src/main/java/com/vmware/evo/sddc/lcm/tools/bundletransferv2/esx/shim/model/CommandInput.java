/*
 * Wraps one operation request as JSON: an operation name, a location for the output file and a
 * configuration object specific to that operation.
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

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CommandInput {

    @JsonProperty("operation")
    private String operation;

    @JsonProperty("outputFileLocation")
    private String outputFileLocation;

    /**
     * Declared as Object so that any config type, such as AddDepotConfig or
     * ExportPatchStoreConfig, can be nested. Jackson writes it by its runtime type, but reading it
     * back into Object yields generic maps.
     */
    @JsonProperty("configuration")
    private Object configuration;
}
