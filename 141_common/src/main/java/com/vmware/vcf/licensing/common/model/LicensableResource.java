/*
 * Per-resource counts that the validator sums according to the key's capacity type.
 */
package com.vmware.vcf.licensing.common.model;

import lombok.Data;

@Data
public class LicensableResource {

    private int cpuCores;
    private int cpuPackages;
    private double storageCapacityMB;
    private int rawCount;    
    
}
