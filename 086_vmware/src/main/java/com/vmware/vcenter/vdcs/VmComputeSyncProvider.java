package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Synchronous server-side provider of the VM compute service.
 */
public interface VmComputeSyncProvider extends Service, VmComputeTypes {

    /**
     * Returns the {@link VmComputeModel} of a virtual machine.
     *
     * @param vmId virtual machine identifier
     * @param ctx the invocation context
     * @return a {@link VmComputeModel} instance for the virtual machine.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * @throws com.vmware.vapi.std.errors.Unsupported 
     */
    VmComputeModel get(
            String vmId,
            InvocationContext ctx);

    /**
     * Updates the {@link VmComputeModel} of a virtual machine.
     *
     * @param vmId virtual machine identifier
     * @param compute The compute resource configuration.
     * @param ctx the invocation context
     * @throws com.vmware.vapi.std.errors.NotFound 
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     * @throws com.vmware.vapi.std.errors.Unsupported 
     * @throws com.vmware.vapi.std.errors.UnableToAllocateResource 
     * @throws com.vmware.vapi.std.errors.ResourceBusy 
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState 
     */
    void update(
            String vmId,
            VmComputeModel compute,
            InvocationContext ctx);
}
