package com.vmware.vcenter.storage.policies;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.Map;

/**
 * Synchronous interface supported by the service.
 */
public interface VMSyncProvider extends Service, VMTypes {
    /**
     * Get the VMs matching a storage policy.
     *
     * @param policy Storage policy.
     * @param serviceContext Service provided context.
     */
    public Map<String, VMTypes.Info> list(
        String policy,
        InvocationContext serviceContext
        );
}
