/*
 * Read-only holder for one distributed switch LAG, with getters, a builder and both a no-argument
 * and an all-argument constructor from Lombok; Jackson leaves out every null field when writing it
 * out, so unset values never appear in the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Class to hold vSphere Distributed Switch LAG Specification.
 *
 */
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "vSphere distributed switch LAG", name = "Lag")
public class Lag {

    @Schema(description = "LAG name")
    private String name;

    /**
     * Boxed Integer, so an unset count stays null and is left out of the JSON instead of showing
     * as 0.
     */
    @Schema(description = "Number of uplinks/ports in this LAG")
    private Integer uplinksCount;

    @Schema(description = "LACP mode of this LAG")
    private String lacpMode;

    @Schema(description = "Load balancing mode of this LAG")
    private String loadBalancingMode;

    @Schema(description = "LACP timeout mode of this LAG")
    private String lacpTimeoutMode;
}
