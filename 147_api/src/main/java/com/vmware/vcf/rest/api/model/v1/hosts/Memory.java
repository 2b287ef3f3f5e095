/*
 * Read-only memory figures for one host, with both values in MB so they can be compared or
 * subtracted directly; null values are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Information related to memory of host(s).
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "Memory", description = "Represents information about memory on a host")
public class Memory {

    /**
     * Free memory is totalCapacityMB minus usedCapacityMB; for example, 32768.0 − 8192.0 = 24576.0
     * MB.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Total memory in MB")
    private Double totalCapacityMB;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Used memory in MB")
    private Double usedCapacityMB;
}
