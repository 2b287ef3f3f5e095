/*
 * Holds shared vSphere binding package names and a managed object reference to a standalone ESXi
 * host, typed HostSystem with the value ha-host.
 */
package com.vmware.evo.sddc.lcm.client.vmware.vsphere;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

public class VsphereConstants {
    public static final String COM_VMWARE_VIM_BINDING_VMODL_REFLECT =
            "com.vmware.vim.binding.vmodl.reflect";
    public static final String COM_VMWARE_VIM_BINDING_VIM =
            "com.vmware.vim.binding.vim";
    public static final ManagedObjectReference STANDALONE_ESX_HOST_MOR =
            new ManagedObjectReference("HostSystem", "ha-host");
}
