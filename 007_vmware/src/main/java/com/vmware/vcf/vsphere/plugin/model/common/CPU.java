/*
 * Mutable CPU summary with frequencies in MHz, core and package counts and a per-package list;
 * Lombok adds a builder, accessors and equals.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor=@__(@ConstructorProperties({"totalFrequencyInMHz", "usedFrequencyInMHz", "numOfCores", "numOfCpuPackages", "cpuPackages"})))
public class CPU {
    private double        totalFrequencyInMHz;
    private double        usedFrequencyInMHz;
    private int           numOfCores;
    private int           numOfCpuPackages;
    private List<CpuPackage> cpuPackages;
}
