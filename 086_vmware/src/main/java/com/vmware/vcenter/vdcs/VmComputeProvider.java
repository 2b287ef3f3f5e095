package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Provider side of the {@code vm_compute} service, which manages the compute
 * information of a virtual machine.
 */
public interface VmComputeProvider
    extends Service, VmComputeTypes{

    /**
     * Retrieves the compute information of a VM.
     *
     * @param  vmId identifier of the VM.
     * @param  asyncContext context receiving the {@link VmComputeModel}
     *         containing the compute information of the VM.
     */
    public void get(String vmId,
                    AsyncContext<VmComputeModel> asyncContext);

    /**
     * Updates the compute information of a VM.
     *
     * @param  vmId identifier of the VM.
     * @param  compute  information to use when updating compute information of
     *         the VM.
     * @param  asyncContext context receiving the completion of the operation.
     */
    public void update(String vmId,
                       VmComputeModel compute,
                       AsyncContext<Void> asyncContext);
}
