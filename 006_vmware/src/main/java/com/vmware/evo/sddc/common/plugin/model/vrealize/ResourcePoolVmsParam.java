/*
 * Groups a resource pool name, a list of VM names and a VcCredential, set once through the
 * constructor and read through getters. No setters exist, although the fields are not final, and
 * the list is kept by reference.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import com.vmware.evo.sddc.common.plugin.model.VcCredential;

import java.util.List;

public class ResourcePoolVmsParam {
    private String resourcePool;
    private List<String> vmNames;
    private VcCredential vcCredentials;

    public ResourcePoolVmsParam(String resourcePool, List<String> vmNames, VcCredential vcCredentials) {
        this.resourcePool = resourcePool;
        this.vmNames = vmNames;
        this.vcCredentials = vcCredentials;
    }

    public String getResourcePool() {
        return resourcePool;
    }

    public List<String> getVmNames() {
        return vmNames;
    }

    public VcCredential getVcCredentials() {
        return vcCredentials;
    }
}
