package com.vmware.evo.sddc.common.plugin.model.contract.vsphere;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class VcVmHostRuleSpec {

    private String name;

    private String vmGroupName;

    /**
     * Names a host group the VMs should run on.
     */
    private String affineHostGroupName;

    /**
     * Names a host group the VMs should stay off.
     */
    private String antiAffineHostGroupName;

    //Determines if the rule is required or only best effort
    private Boolean mandatory;
}
