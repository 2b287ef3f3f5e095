package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Provides APIs for managing virtual machines.
 */
public interface VirtualMachine extends Service, VirtualMachineTypes {

    /**
     * Returns the virtual machine with the specified identifier.
     * 
     * @param vm Identifier of the virtual machine.
     * @return Information about the virtual machine.
     */
    public Structure get(
            String vm
    );

    /**
     * Returns the virtual machine with the specified identifier.
     * 
     * @param vm Identifier of the virtual machine.
     * @param invocationConfig A
     * {@link com.vmware.vapi.bindings.client.InvocationConfig} class instance
     * specifying additional request information.
     * @return Information about the virtual machine.
     */
    public Structure get(
            String vm,
            InvocationConfig invocationConfig
    );

    /**
     * Returns the virtual machine with the specified identifier.
     * 
     * @param vm Identifier of the virtual machine.
     * @param callback Callback invoked upon completion of the invocation.
     */
    public void get(
            String vm,
            AsyncCallback<Structure> callback
    );

    /**
     * Returns the virtual machine with the specified identifier.
     * 
     * @param vm Identifier of the virtual machine.
     * @param callback Callback invoked upon completion of the invocation.
     * @param invocationConfig A
     * {@link com.vmware.vapi.bindings.client.InvocationConfig} class instance
     * specifying additional request information.
     */
    public void get(
            String vm,
            AsyncCallback<Structure> callback,
            InvocationConfig invocationConfig
    );

}
