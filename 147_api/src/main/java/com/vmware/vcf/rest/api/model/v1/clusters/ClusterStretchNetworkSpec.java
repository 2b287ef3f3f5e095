/*
 * Network settings applied to the secondary availability zone hosts when a cluster is stretched.
 * Lombok supplies a no-argument constructor, an all-args constructor mapped to JSON property names
 * through @ConstructorProperties, a builder, and accessors.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "This specification contains network configuration for stretiching a vSan Cluster",
        name = "ClusterStretchNetworkSpec")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({
        "nsxClusterSpec",
        "networkProfiles"
}))
@Builder
public class ClusterStretchNetworkSpec {

    // A null NSX spec fails validation; otherwise @Valid checks its own constraints.
    @Schema(description = "NSX configuration to be associated with the Secondary AZ Hosts")
    @Valid
    @NotNull(message = "{clusters.DM_NSXCLUSTERSPEC_NULL}")
    private NsxStretchClusterSpec nsxClusterSpec;
    // @NotEmpty rejects a null or empty list, so at least one profile is required, and @Valid
    // validates each profile.
    @Schema(description = "The network profile to be associated with Secondary AZ Hosts in NSX.")
    @Valid
    @NotEmpty(message = "{clusters.DM_NETWORK_PROFILES_EMPTY}")
    private List<StretchClusterNetworkProfile> networkProfiles;

}
