/*
 * Describes one deployment size: the CPU, memory and storage it needs, its appliance and storage
 * sizes, and optional VM and host counts, read and written as JSON with snake_case keys such as
 * required_cpu.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class DeploymentSizeDetails {
    long requiredCpu;
    long requiredMemory;
    long requiredStorage;
    ApplianceSize size;
    StorageSize storageSize;

    /**
     * These are boxed so they can be null when unset, unlike the primitive fields above, which
     * default to 0.
     */
    private Long vmCount;
    private Long hostCount;

}
