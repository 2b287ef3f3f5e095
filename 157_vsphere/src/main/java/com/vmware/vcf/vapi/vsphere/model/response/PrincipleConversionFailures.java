/*
 * Records one principal conversion failure: an identifier, a failure type string and a nested
 * PrecheckErrorMessage. Matching Jackson and Gson annotations give each field one snake_case name,
 * and null fields are omitted when written.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrincipleConversionFailures {

    @JsonProperty("principal_identifier")
    @SerializedName("principal_identifier")
    private String principalIdentifier;

    @JsonProperty("failure_type")
    @SerializedName("failure_type")
    private String failureType;

    /**
     * The nested message keeps its own NON_NULL rule, so its null fields are dropped too.
     */
    @JsonProperty("message")
    @SerializedName("message")
    private PrecheckErrorMessage message;

}
