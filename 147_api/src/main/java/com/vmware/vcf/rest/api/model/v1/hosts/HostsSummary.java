/*
 * Read-only response model that carries inventory-wide host counts, aggregated memory and CPU
 * frequency, and per-domain and per-DPU-vendor breakdowns. It has only getters and no setters, so
 * values come from the builder or the all-args constructor.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Every field is a boxed type, so a builder that leaves one unset yields null, and NON_NULL then
 * drops that key from the JSON rather than writing 0.
 */
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "HostsSummary", description = "Summary across all hosts in inventory")
public class HostsSummary {
    @Schema(description = "Total number of hosts in inventory", accessMode = Schema.AccessMode.READ_ONLY)
    private Long totalCount;

    @Schema(description = "Number of assigned hosts", accessMode = Schema.AccessMode.READ_ONLY)
    private Long assignedCount;

    @Schema(description = "Number of hosts which have hybrid disks", accessMode = Schema.AccessMode.READ_ONLY)
    private Long hybridCount;

    /**
     * Used and total memory share the MB unit, so utilisation is usedMemoryMB / totalMemoryMB; for
     * example, 24576.0 / 65536.0 = 0.375.
     */
    @Schema(description = "Used host memory in MB aggregated over all hosts in the inventory", accessMode = Schema.AccessMode.READ_ONLY)
    private Double usedMemoryMB;

    @Schema(description = "Total host memory in MB aggregated over all hosts in the inventory", accessMode = Schema.AccessMode.READ_ONLY)
    private Double totalMemoryMB;

    /**
     * Pairs with totalFrequencyMHz in the same unit; for example, 12000.0 used of 48000.0 total is
     * 25% CPU in use.
     */
    @Schema(description = "Used host cpu frequency in MHz aggregated over all hosts in the inventory", accessMode = Schema.AccessMode.READ_ONLY)
    private Double usedFrequencyMHz;

    @Schema(description = "Total host cpu frequency in MHz aggregated over all hosts in the inventory", accessMode = Schema.AccessMode.READ_ONLY)
    private Double totalFrequencyMHz;

    /**
     * A null list is left out of the JSON, while an empty list is still written as [].
     */
    @Schema(description = "Per domain hosts summary", accessMode = Schema.AccessMode.READ_ONLY)
    private List<DomainHostsSummary> domainSummaries;

    @Schema(description = "Per DPU vendor hosts summary", accessMode = Schema.AccessMode.READ_ONLY)
    private List<DpuVendorHostsSummary> dpuVendorSummaries;
}
