/*
 * Describes a new tag category by name, description, cardinality and the types of objects its tags
 * may be attached to. Fields map to snake_case keys for Gson and Jackson, and instances are built
 * through the builder.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressFBWarnings(value = "NM_METHOD_NAMING_CONVENTION")
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
/**
 * Create specification for vCenter Tag categories
 */
public class TagCategoryCreateSpec {

    @SerializedName("name")
    @JsonProperty("name")
    String name;

    @SerializedName("description")
    @JsonProperty("description")
    String description;

    /**
     * A free-form string; nothing here checks its value.
     */
    @SerializedName("cardinality")
    @JsonProperty("cardinality")
    String cardinality;

    /**
     * Held as plain strings, not TagAssociatableType constants, so no value is validated when
     * building the spec.
     */
    @SerializedName("associable_types")
    @JsonProperty("associable_types")

    List<String> associableTypes;

}
