/*
 * Describes one CPU package by model, manufacturer and frequency in MHz; CPU lists these in its
 * cpuPackages field.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor=@__(@ConstructorProperties({"model", "manufacturer", "frequencyInMHz"})))
public class CpuPackage {
    private String model;
    private String manufacturer;
    private double frequencyInMHz;
}
