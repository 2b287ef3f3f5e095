/*
 * Value object naming a rule between a VM group and a second VM group it depends on, built through
 * Lombok's builder or constructors.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vsphere;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class VmRule {
    private String ruleName;
    private VmGroup vmGroup;
    private VmGroup dependsOnVmGroup;
}
