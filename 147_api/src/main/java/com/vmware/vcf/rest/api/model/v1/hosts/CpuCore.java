/*
 * Describes one CPU core as listed in Cpu.cpuCores; Lombok @Data gives accessors plus equals and
 * hashCode over all three fields.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "CpuCore", description = "Represents a CPU core")
@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CpuCore {

    @Schema(description = "CPU frequency in MHz", accessMode = Schema.AccessMode.READ_ONLY)
	private Double frequencyMHz;

	/**
	 * Model and manufacturer are free-form strings with no format check.
	 */
	@Schema(description = "Hardware model of the CPU", accessMode = Schema.AccessMode.READ_ONLY)
	private String model;

	@Schema(description = "Hardware manufacturer of the CPU", accessMode = Schema.AccessMode.READ_ONLY)
	private String manufacturer;
}
