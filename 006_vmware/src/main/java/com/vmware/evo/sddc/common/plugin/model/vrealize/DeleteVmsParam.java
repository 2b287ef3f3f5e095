/*
 * Pairs a list of VM names with a VcCredential; both fields are final and set once by the
 * constructor.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import com.vmware.evo.sddc.common.plugin.model.VcCredential;

import java.util.List;

public class DeleteVmsParam {
    private final List<String> vmNames;
    private final VcCredential vcCredential;

    public DeleteVmsParam(List<String> vmNames, VcCredential vcCredential) {
        // The list is stored by reference, so later changes the caller makes to it show through
        // getVmNames.
        this.vmNames = vmNames;
        this.vcCredential = vcCredential;
    }

    public List<String> getVmNames() {
        return vmNames;
    }

    public VcCredential getVcCredential() {
        return vcCredential;
    }
}
