/*
 * An identifier paired with its type, written as id and type by both Gson and Jackson.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@SuppressFBWarnings("NM_METHOD_NAMING_CONVENTION")
public class DynamicId {

    @SerializedName("id")
    @JsonProperty(value = "id")
    String id;

    /**
     * The capitalized field name is kept, and the annotations still map it to lowercase type.
     */
    @SerializedName("type")
    @JsonProperty(value = "type")
    String Type;
	
}
