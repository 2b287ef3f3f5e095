/*
 * Describes what deploying one component needs in CPU cores, memory, disk, IP addresses and worker
 * nodes, tagged with the component and its type as free strings. Lombok generates getters but no
 * setters, so values are fixed once the builder or all-args constructor has run, and boxed fields
 * left null are omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.common.capacitymetrics;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents capacity requirement for single VCF component deployment
 */
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "ComponentVmRequirement", description = "Represents capacity requirement for single VCF component deployment")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ComponentVmRequirement {
    @Schema(description = "Number of CPU cores")
    private Integer cpuCores;

    /**
     * Memory is a Double, so it may be fractional such as 0.5 GB, while storage is a Long and
     * holds only whole gigabytes.
     */
    @Schema(description = "Memory requirement in GB")
    private Double memoryGb;

    @Schema(description = "Disks storage requirement in GB")
    private Long storageGb;

    /**
     * The three IP counts are independent fields, and nothing here checks that required,
     * recommended and limit fall in any order.
     */
    @Schema(description = "Number of IP addresses required for the component")
    private Integer ipCount;

    @Schema(description = "Recommended number of IP addresses")
    private Integer ipCountRecommended;

    @Schema(description = "Maximum allowed number of IP addresses")
    private Integer ipCountLimit;

    @Schema(description = "Number of worker nodes")
    private Integer workersCount;

    @Schema(description = "VCF component")
    private String component;

    @Schema(description = "VCF component type")
    private String componentType;
}
