package com.vmware.vcf.common.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ComponentVmRequirement {
    /**
     * The primitive fields default to 0 when left unset, while the Integer fields stay null.
     */
    private int cpuCores;
    private double memoryGb;
    private long storageGb;
    private Integer ipCount; // ipCount, ipCountRecommended and ipCountLimit can be null
    private Integer ipCountRecommended;
    private Integer ipCountLimit;
    private Integer workersCount; // workersCount can be null
    private VmComponent component;
}
