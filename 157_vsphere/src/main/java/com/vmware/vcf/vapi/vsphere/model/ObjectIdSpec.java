/*
 * Request body carrying one DynamicId, for both Jackson and Gson.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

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
public class ObjectIdSpec {
    // Both annotations pin the key to object_id, so the capitalised field name never reaches the
    // JSON.
    @JsonProperty("object_id")
    @SerializedName("object_id")
    DynamicId ObjectId;
}
