/*
 * Request body that nests a create spec under the "spec" key, named the same for Jackson and Gson;
 * unknown JSON properties are ignored on read.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
public class IdentityProvidersCreateRequestBody {
    @JsonProperty("spec")
    @SerializedName("spec")
    private IdentityProvidersCreateSpec spec;
}
