/*
 * Describes a resource's CPU by pairing used and total frequency readings with core and package
 * counts, and sits under the cpu field of Capacity.
 */
package com.vmware.vcf.rest.api.model.v1.common.capacitymetrics;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "CpuInfo", description = "Represents CPU information")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CpuInfo {
    /**
     * Used and total each carry their own unit, so convert them to one unit before comparing: 1.5
     * GHz used against 3000 MHz total is half.
     */
    @Schema(description = "Used value")
    private FrequencyMetric used;

    @Schema(description = "Total value")
    private FrequencyMetric total;

    @Schema(description = "Number of cores")
    private Integer numberOfCores;

    @Schema(description = "Number of CPU Packages")
    private Integer numberOfCPUPackages;
}
