/*
 * Carries a list of tag ids together with one object id under snake_case JSON keys for both Gson
 * and Jackson, ignoring unknown incoming keys.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * The all-args constructor is package-private, so code in other packages creates instances through
 * the builder.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class TagAssignmentDetails {


    @SerializedName("tag_ids")
    @JsonProperty("tag_ids")
    public List<String> tagIds;

    @SerializedName("object_id")
    @JsonProperty("object_id")
    public DynamicId objectId;

}
