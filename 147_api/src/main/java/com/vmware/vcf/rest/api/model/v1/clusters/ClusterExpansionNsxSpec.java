/*
 * Carries the NSX IP address pools and uplink profiles for cluster expansion. Each list is
 * validated element by element, and elements are compared by name for the duplicate checks.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.annotations.validators.NoLikeElements;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This specification contains NSX configuration for cluster expansion
 */
@Schema(
    name = "ClusterExpansionNsxSpec",
    description = "This specification contains NSX configuration for cluster expansion"
)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ClusterExpansionNsxSpec {

    /**
     * Unlike uplinkProfiles it has no NotEmpty, so an empty or omitted list is not rejected on
     * that ground.
     */
    @Schema(description = "The IP address pools specification")
    @Valid
    @NoLikeElements(includeForComparison = "name", message = "{clusters.DM_DUPLICATE_IP_ADDRESS_POOL_SPECS}")
    private List<IpAddressPoolSpec> ipAddressPoolsSpec;

    /**
     * At least one uplink profile is required. Host switch configs refer to these profiles through
     * uplinkProfileName in their own comparison.
     */
    @Schema(description = "The list of uplink profile specifications.")
    @Valid
    @NotEmpty(message = "{clusters.DM_EMPTY_UPLINK_PROFILES}")
    @NoLikeElements(includeForComparison = "name", message = "{clusters.DM_DUPLICATE_UPLINK_PROFILES}")
    private List<UplinkProfile> uplinkProfiles;
}
