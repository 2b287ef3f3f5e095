/*
 * Lombok data holder for one entity's capacity: its address, CPU core count and memory in
 * gigabytes.
 */
package com.vmware.vcf.common.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CapacityMetrics {

    private String entityAddress;
    private Integer cpuCores;
    private Double memoryGb;
}
