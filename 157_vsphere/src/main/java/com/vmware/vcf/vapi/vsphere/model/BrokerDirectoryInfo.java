/*
 * Holds one directory record read from JSON. Jackson and Gson both map its snake_case keys onto
 * these fields, and Lombok generates the accessors, equality, toString and a builder.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrokerDirectoryInfo {
    @JsonProperty("name")
    @SerializedName("name")
    private String name;
    @JsonProperty("source")
    @SerializedName("source")
    private String source;
    @JsonProperty("domains")
    @SerializedName("domains")
    private List<String> domains;
    @JsonProperty("delete_in_progress")
    @SerializedName("delete_in_progress")
    private String deleteInProgress;
    /**
     * Named directoryId in Java but read and written under the JSON key id by both libraries.
     */
    @JsonProperty("id")
    @SerializedName("id")
    private String directoryId;
    @JsonProperty("type")
    @SerializedName("type")
    private String type;
}
