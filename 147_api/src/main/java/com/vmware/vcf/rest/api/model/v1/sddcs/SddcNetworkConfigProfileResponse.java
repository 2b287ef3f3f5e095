/*
 * Response body that returns the available network profiles together with the physical NICs found
 * on every host. Null lists are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@Schema(description = "Response holding pre-configured network profiles and list of common physical NICs.",
        name = "SddcNetworkConfigProfileResponse")
@Getter
@Setter
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SddcNetworkConfigProfileResponse {

    @Schema(description = "List of physical NICs common to all hosts.", accessMode = Schema.AccessMode.READ_ONLY)
    private List<SddcPhysicalNic> commonPhysicalNics;

    /**
     * Each entry is a full SddcNetworkConfigProfile, so its read-only switch and portgroup specs
     * come back along with its id.
     */
    @Schema(description = "List of pre-configured network profiles", accessMode = Schema.AccessMode.READ_ONLY)
    private List<SddcNetworkConfigProfile> profiles;
}
