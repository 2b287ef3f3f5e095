/*
 * Request body that pairs one object identifier with a list of tag IDs, written by both Gson and
 * Jackson under the snake_case keys object_id and tag_ids.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class TagsForObjectSpec {

    @SerializedName("object_id")
    @JsonProperty("object_id")
    DynamicId objectId;

    /**
     * Stays null when the builder leaves it unset.
     */
    @SerializedName("tag_ids")
    @JsonProperty("tag_ids")
    List<String> tagIds;

}
