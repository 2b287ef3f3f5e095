package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * returns information about a virtual machine.
 */
public interface VirtualMachineSyncProvider extends Service, VirtualMachineTypes {
    /**
     * Gets information about a virtual machine.
     */
    public Structure get(
        String vmId, 
        InvocationContext ctx);
}
