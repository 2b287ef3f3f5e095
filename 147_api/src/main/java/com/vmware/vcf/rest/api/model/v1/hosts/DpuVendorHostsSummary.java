/*
 * Carries one DPU vendor's name and how many hosts have a DPU from that vendor, serialized to JSON
 * with any null field left out.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "Dpu Vendor summary", name = "DpuVendorHostsSummary")
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DpuVendorHostsSummary {

    @Schema(description = "DPU vendor name", accessMode = Schema.AccessMode.READ_ONLY)
    private String dpuVendorName;

    /**
     * A boxed Long, so an unset count stays null and is dropped from the output rather than
     * written as zero.
     */
    @Schema(description = "Total number of hosts with DPU of that vendor", accessMode = Schema.AccessMode.READ_ONLY)
    private Long hostsCount;
}
