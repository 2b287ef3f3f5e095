package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.AsyncContext;

@javax.annotation.Generated(value = "vAPI Compiler", comments = "plugin version: @PLUGIN_VERSION@, vapi version: @VAPI_VERSION@)")
public interface VirtualMachineProvider extends Service, VirtualMachineTypes {
    /**
     * Get the given virtual machine.
     *
     * @param vmId               The identifier of the virtual machine to get.
     * @param asyncCallback Context used to return the VM model.
     */
    public void get(String vmId, AsyncContext<Structure> asyncCallback);
}
