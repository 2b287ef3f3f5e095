/*
 * Describes one broker directory by its name, default domain, domain list, directory identifier
 * and source; each field declares the same key for Jackson and Gson, and Jackson skips unknown
 * keys.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrokerDirectory {

    @JsonProperty("name")
    @SerializedName("name")
    private String name;

    @JsonProperty("default_domain")
    @SerializedName("default_domain")
    private String defaultDomain;

    @JsonProperty("domains")
    @SerializedName("domains")
    private List<String> domains;

    /**
     * The JSON key is directory even though the field is directoryId, so changing the annotations
     * would change the wire format.
     */
    @JsonProperty("directory")
    @SerializedName("directory")
    private String directoryId;

    @JsonProperty("source")
    @SerializedName("source")
    private String source;
}
