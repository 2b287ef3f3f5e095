package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Vm storage settings.
 * 
 * <p>
 * The interface {@link VmStorageProvider} must be implemented by the service
 * provider to provide the actual service implementation for the associated
 * service interface.
 */
public interface VmStorageProvider extends Service, VmStorageTypes {

    /**
     * Get storage settings for VM.
     * 
     * @param vmId VM ID. {@link VmStorageModel#id}.
     * @param _ctx AsyncContext
     */
    public void get(String vmId, AsyncContext<VmStorageModel> _ctx);

    /**
     * Update storage settings for VM.
     * 
     * @param vmId VM ID. {@link VmStorageModel#id}.
     * @param vmStorage updated storage settings for VM
     * @param _ctx AsyncContext
     */
    public void update(String vmId, Structure vmStorage, AsyncContext<Void> _ctx);


}
