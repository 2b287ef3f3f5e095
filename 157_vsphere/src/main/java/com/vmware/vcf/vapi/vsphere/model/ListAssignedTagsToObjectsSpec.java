/*
 * Request body listing the objects whose assigned tags are wanted; Lombok's builder, accessors and
 * toString let callers build and log it.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@SuppressFBWarnings({"NM_METHOD_NAMING_CONVENTION"})
@Data
public class ListAssignedTagsToObjectsSpec {
    // Jackson and Gson both map this list to object_ids, so either library writes the same key.
    @JsonProperty("object_ids")
    @SerializedName("object_ids")
    List<DynamicId> objectIds;
}
