/*
 * Read-only CPU summary for a host, with Lombok accessors and a no-arg constructor for Jackson;
 * each core is described by a nested CpuCore and null fields are omitted.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "Cpu", description = "Represents information about CPUs on a host")
@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Cpu {

    /**
     * Doubles allow fractional MHz; nothing here ties this total to the sum of core frequencies.
     */
    @Schema(description = "Total CPU frequency in MHz", accessMode = Schema.AccessMode.READ_ONLY)
	private Double frequencyMHz;

	@Schema(description = "Used CPU frequency in MHz", accessMode = Schema.AccessMode.READ_ONLY)
	private Double usedFrequencyMHz;

	/**
	 * Stored separately from cpuCores, so this count is not checked against that list's size.
	 */
	@Schema(description = "Number of CPU cores", accessMode = Schema.AccessMode.READ_ONLY)
	private Integer cores;

	@Schema(description = "Information about each of the CPU cores", accessMode = Schema.AccessMode.READ_ONLY)
	private List<CpuCore> cpuCores;
}
