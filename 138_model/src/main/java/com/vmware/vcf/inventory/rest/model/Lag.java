/*
 * Describes a distributed switch link aggregation group by name, uplink count, LACP mode, load
 * balancing mode and LACP timeout mode, all checked by Bean Validation; Lombok gives getters,
 * setters, a builder and both constructors, but no equals or hashCode.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "vSphere distributed switch LAG", name = "Lag")
public class Lag {
    @Schema(description = "LAG name", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank
    @NotNull
    private String name;
    @Schema(description = "Number of uplinks/ports in this LAG", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull
    private Integer uplinksCount;
    @Schema(description = "LACP mode of this LAG", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank
    @NotNull
    private String lacpMode;
    @Schema(description = "Load balancing mode of this LAG", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank
    @NotNull
    private String loadBalancingMode;
    @Schema(description = "LACP timeout mode of this LAG", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank
    @NotNull
    private String lacpTimeoutMode;
}
