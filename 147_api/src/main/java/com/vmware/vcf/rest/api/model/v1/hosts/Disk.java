/*
 * Read-only description of one host disk, with Lombok accessors and a no-arg constructor; null
 * fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "Disk", description = "Represents a disk")
@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Disk {

    /**
     * Capacity is a Double in MB, so fractional sizes are kept.
     */
    @Schema(description = "Total capacity of the disk in MB", accessMode = Schema.AccessMode.READ_ONLY)
	private Double capacityMB;

    /**
     * The example text is fixed at compile time as "One among: HDD, FLASH"; the field stays a
     * plain String, so UNKNOWN or any other value still passes.
     */
    @Schema(description = "Type of the disk", accessMode = Schema.AccessMode.READ_ONLY, example = "One among: " + DiskType.ALL_CONSTANTS)
	private String diskType;

	@Schema(description = "Hardware manufacturer of the disk", accessMode = Schema.AccessMode.READ_ONLY)
	private String manufacturer;

	@Schema(description = "Hardware model of the disk", accessMode = Schema.AccessMode.READ_ONLY)
	private String model;
}
