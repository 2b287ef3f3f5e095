/*
 * Describes the settings for adding depots, serialized to JSON under fixed property names. Null
 * fields are left out of the output, and unknown properties are ignored when reading. Instances
 * are made through the Lombok builder or set field by field.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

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
public class AddDepotConfig {

    @JsonProperty("depot")
    private List<String> depot;

    /**
     * Primitive booleans can never be null, so NON_NULL never drops them; this flag and retry are
     * always written and default to false.
     */
    @JsonProperty("downloadVibs")
    private boolean downloadVibs;

    @JsonProperty("patchStorePath")
    private String patchStorePath;

    @JsonProperty("supportedPlatforms")
    private String supportedPlatforms;

    @JsonProperty("proxyUrl")
    private String proxyUrl;

    /**
     * Maps header names to values; the whole entry is omitted from the JSON when the map is null.
     */
    @JsonProperty("oauthHeaders")
    private Map<String, String> oauthHeaders;

    @JsonProperty("retry")
    private boolean retry;

}
