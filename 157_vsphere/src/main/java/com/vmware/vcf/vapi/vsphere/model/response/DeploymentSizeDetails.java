/*
 * Carries deployment size requirements, serialized with snake_case JSON names, so requiredCpu maps
 * to required_cpu.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class DeploymentSizeDetails {
    long requiredCpu;
    long requiredMemory;
    long requiredStorage;
    ApplianceSize size;
    StorageSize storageSize;
    /**
     * These counts are boxed so they can be null, while the primitive long fields above default to
     * 0 when the builder leaves them unset.
     */
    private Long vmCount;
    private Long hostCount;
}
