/*
 * Groups the CPU, memory and storage figures of one resource into a single response object, each
 * part held in its own nested type and set through the Lombok builder or all-args constructor.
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
@Schema(name = "Capacity", description = "Represents a usage and capacity information of a Resource")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Capacity {
    /**
     * Any of the three parts may be null, and it is then left out of the serialized JSON.
     */
    @Schema(description = "Cpu metrics of the resource")
    private CpuInfo cpu;

    @Schema(description = "Memory metrics of the resource")
    private MemoryInfo memory;

    @Schema(description = "Storage metrics of the resource")
    private StorageInfo storage;
}
