/*
 * Async contract for the VM list operation: the provider returns nothing and completes the handler
 * with a ListResult or an error.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

@ProviderFor(VMApiInterface.class)
public interface VMProvider extends Service, com.vmware.vcenter.compute.policies.VMTypes {
    public void list(
            AsyncContext<com.vmware.vcenter.compute.policies.VMTypes.ListResult> handler);
}
