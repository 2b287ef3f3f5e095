/*
 * Pairs a host traffic type with its bandwidth allocation. Instances come from the builder or from
 * JSON through the named all-args constructor, expose getters only, and omit null fields when
 * serialized.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * NIOC data model with allocation.
 */
@Schema(description = "Network traffic per resource type",
        name = "NiocBandwidthAllocation"
)
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"type", "niocTrafficResourceAllocation"})))
@Getter
@JsonInclude (JsonInclude.Include.NON_NULL)
public class NiocBandwidthAllocation {

    // Plain string, so the listed types are not enforced here; any text is accepted.
    @Schema (description = "Host infrastructure traffic type",
            example = "Example: management, faultTolerance, vmotion, virtualMachine, iSCSI," +
                    " nfs, hbr, vsan, vdp etc.")

    private String type;

    // Nested allocation object; when null, the whole entry leaves it out of JSON.
    @Schema (description = "Specify network traffic allocation for a resource")

    private NiocTrafficResourceAllocation niocTrafficResourceAllocation;

}
