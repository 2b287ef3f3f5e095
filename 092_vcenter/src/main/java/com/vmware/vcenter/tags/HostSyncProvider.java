/*
 * Synchronous contract for the host tags service: list returns its ListResult directly, delete
 * returns nothing, and both receive the caller's invocation context.
 */
package com.vmware.vcenter.tags;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

@ProviderFor(com.vmware.vcenter.tags.HostSyncApiInterface.class)
public interface HostSyncProvider extends Service, HostTypes {
    ListResult list(FilterSpec filter, InvocationContext invocationContext);

    void delete(String tag, InvocationContext invocationContext);
}
