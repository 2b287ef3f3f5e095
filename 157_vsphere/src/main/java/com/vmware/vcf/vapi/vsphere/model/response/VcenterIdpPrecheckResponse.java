/*
 * Holds a precheck result on principal conversion and affected relying parties. Each field carries
 * explicit snake_case keys for both Jackson and Gson, so either library reads and writes the same
 * names.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterIdpPrecheckResponse {

    /**
     * Primitive, so NON_NULL never omits it. The annotation fixes the key regardless of the
     * field's spelling.
     */
    @JsonProperty("is_principal_conversion_complete")
    @SerializedName("is_principal_conversion_complete")
    private boolean isPrincipleConversionComplete;

    @JsonProperty("principal_conversion_failures")
    @SerializedName("principal_conversion_failures")
    private PrincipleConversionFailures[] principleConversionFailures;

    @JsonProperty("affected_relying_parties")
    @SerializedName("affected_relying_parties")
    private Optional<List> affectedRelyingParties;
}
