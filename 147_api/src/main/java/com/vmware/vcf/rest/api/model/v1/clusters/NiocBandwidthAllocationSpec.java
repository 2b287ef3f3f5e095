/*
 * Request model pairing one traffic resource type with its bandwidth allocation. Bean Validation
 * checks both fields before use. Outside the package, instances are built through the builder. The
 * package-private constructor's @ConstructorProperties names let Jackson bind JSON fields to the
 * constructor arguments.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Schema(name = "NiocBandwidthAllocationSpec", description = "This specification contains network traffic per resource type")
@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"type",
        "niocTrafficResourceAllocation"})))
public class NiocBandwidthAllocationSpec {
    @Schema(description = "DvsHostInfrastructureTrafficResource resource type",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{clusters.DM_NIOCBANDWIDTHALLOCATIONSPECTYPE_NULL}")
    @Valid
    @Pattern(regexp = "management|faultTolerance|vmotion|virtualMachine|iSCSI|nfs|hbr|vsan|vdp")
    private String type;
    @Schema(description = "DvsHostInfrastructureTrafficResourceAllocation")
    @NotNull(message = "{clusters.DM_NIOCTRAFFICRESOURCEALLOCATION_NULL}")
    @Valid
    private NiocTrafficResourceAllocation niocTrafficResourceAllocation;
}
