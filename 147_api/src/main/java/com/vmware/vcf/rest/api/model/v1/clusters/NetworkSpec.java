/*
 * Groups a cluster's network input: distributed switches, NSX settings and named network profiles.
 * @Valid on each field carries bean validation into the nested specs. The all-args constructor is
 * package-private, so callers in other packages create instances through the builder and then may
 * adjust fields with setters.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.annotations.validators.NoLikeElements;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Network Specification data model
 */
@Schema(description = "This specification contains cluster's network configuration.",
        name = "NetworkSpec")
@Builder
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE,
        onConstructor = @__(@ConstructorProperties({"vdsSpecs", "nsxClusterSpec", "networkProfiles"})))
public class NetworkSpec {
    // Optional; when the list is null, @Valid skips it, otherwise each VdsSpec element is
    // validated.
    @Schema(description = "Distributed switches to add to the cluster", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private List<VdsSpec> vdsSpecs;

    @Schema(description = "NSX configuration to add to the cluster", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private NsxClusterSpec nsxClusterSpec;

    // Profiles are compared only by their name property, so two profiles sharing a name fail with
    // the duplicate-profiles message even if the rest differs.
    @Schema(description = "The list of network profiles")
    @Valid
    @NoLikeElements(includeForComparison = "name", message = "{clusters.DM_DUPLICATE_NETWORK_PROFILES}")
    private List<NetworkProfile> networkProfiles;

}
