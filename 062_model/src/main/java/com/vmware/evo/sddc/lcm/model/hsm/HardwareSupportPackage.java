/*
 * Describes a hardware support package by internal name and display name and lists its package
 * details. Lombok supplies the accessors, equality, toString, both constructors and a builder.
 */
package com.vmware.evo.sddc.lcm.model.hsm;

import com.vmware.evo.sddc.lcm.model.personality.HardwareSupportPackageInfo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class HardwareSupportPackage {
    private String name;
    private String displayName;
    private List<HardwareSupportPackageInfo> hardwareSupportPackages;
}
