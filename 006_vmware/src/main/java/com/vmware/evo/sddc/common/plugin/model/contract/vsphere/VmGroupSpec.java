package com.vmware.evo.sddc.common.plugin.model.contract.vsphere;

import com.vmware.evo.sddc.common.plugin.model.VirtualMachine;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * To create the VM placement policy with inventory type VM, it needs list of virtual machines to be placed in
 * the vm-host-group.
 */
@AllArgsConstructor
@Builder
@NoArgsConstructor
@Data
public class VmGroupSpec {
    /**
     * Group name used for the VM placement policy.
     */
    private String name;
    /**
     * Holds whole VirtualMachine objects, where VmGroup holds only VM names.
     */
    private List<VirtualMachine> virtualMachines;

    /**
     * Flag to inform if the VM group needs to be updated or not.
     */
    private boolean updateVmGroup;
}
