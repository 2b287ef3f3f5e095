/*
 * A tag with its category id, name, description and id, mapped from snake_case JSON keys. Built
 * through the Lombok builder and read through per-field getters; no setters exist.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
public class Tag {

    @JsonProperty("category_id")
    @SerializedName("category_id")
    @Getter
    String categoryId;

    @JsonProperty("name")
    @SerializedName("name")
    @Getter
    String name;

    @JsonProperty("description")
    @SerializedName("description")
    @Getter
    String description;

    @JsonProperty("id")
    @SerializedName("id")
    @Getter
    String id;

}
