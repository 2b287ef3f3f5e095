/*
 * NSX settings for hosts of a secondary availability zone: optional IP address pools plus a
 * required list of uplink profiles. Public all-args and no-args constructors let frameworks create
 * it either way, while the builder serves calling code.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.annotations.validators.NoLikeElements;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Container for NSX Stretch Cluster specification details
 *
 **/
@Schema(name = "NsxStretchClusterSpec", description = "This specification contains NSX configuration for Secondary " +
        "AZ Hosts")
@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"ipAddressPoolsSpec",
        "uplinkProfiles"})))
@NoArgsConstructor
public class NsxStretchClusterSpec {

    @Schema(description = "The IP address pool specifications")
    @Valid
    @NoLikeElements(includeForComparison = {"name"}, message = "{clusters.DM_DUPLICATE_IP_ADDRESS_POOL_SPECS}")
    private List<IpAddressPoolSpec> ipAddressPoolsSpec;

    @Schema(description = "The list of uplink profile specifications.", requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotEmpty(message = "List of uplink profiles cannot be empty")
    @NoLikeElements(includeForComparison = {"name"}, message = "{clusters.DM_DUPLICATE_UPLINK_PROFILES}")
    private List<UplinkProfile> uplinkProfiles;
}
