package com.vmware.vcenter.vdcs;

/**
 * The com.vmware.vcenter.vdcs.vm_storage interface is used to manage the VM Disks of a
 * {@link VmModel}.
 */
public interface VmStorageSyncProvider extends com.vmware.vapi.bindings.Service, VmStorageTypes
{

    /**
     * Returns the disk controllers and disk specifications of the VM with the given
     * identifier.
     *
     * @param vmId Identifier of the VM whose storage information is to be returned.
     * @return All disk controllers and disks associated with the VM.
     * @throws com.vmware.vapi.std.errors.NotFound If the requested VM could not be found
     * @throws com.vmware.vapi.std.errors.Unsupported If the operation is not supported for the VM
     */
    public VmStorageModel get(String vmId,
                              com.vmware.vapi.bindings.server.InvocationContext invocationContext);

    /**
     * Updates the disk controllers and/or disk specifications of the VM with the given
     * identifier.
     *
     * @param vmId Identifier of the VM whose storage information is to be updated.
     * @param vmStorage The VmStorage to be updated.
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.Unsupported
     * @throws com.vmware.vapi.std.errors.ResourceBusy
     * @throws com.vmware.vapi.std.errors.UnableToAllocateResource
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     */
    public void update(String vmId,
                       com.vmware.vapi.bindings.Structure vmStorage,
                       com.vmware.vapi.bindings.server.InvocationContext invocationContext);
}
