/*
 * Models a tag category exchanged as JSON, with Gson and Jackson both mapped to the same
 * snake_case keys; unknown properties are ignored on read, and instances are made through the
 * builder and read through getters.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class Category {
    @SerializedName("associable_types")
    @JsonProperty("associable_types")
    List<String> associableTypes = null;

    @SerializedName("name")
    @JsonProperty("name")
    String name;

    @SerializedName("description")
    @JsonProperty("description")
    String description;

    @SerializedName("id")
    @JsonProperty("id")
    String id;

    @SerializedName("cardinality")
    @JsonProperty("cardinality")
    String cardinality;
}
