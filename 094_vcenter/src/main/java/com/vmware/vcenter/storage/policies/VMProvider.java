package com.vmware.vcenter.storage.policies;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.Map;

/**
 * VM Service provides operations listing VM objects corresponding to a
 * storage policy.
 * 
 * <p>
 * Any implementation should implement this interface.
 */
public interface VMProvider extends Service, VMTypes
 {

    /**
     * Get the VMs matching a storage policy.
     * 
     * @param policy
     *            Storage policy.
     * @param asyncCallback
     *            Asynchronous call back used to notify the caller when the task
     *            completes.
     */
    public void list(String policy, AsyncContext<Map<String, VMTypes.Info>> asyncCallback);

}
