/*
 * Declares the blocking contract for listing VM compliance: the provider returns the map directly
 * and also receives the request's invocation context.
 */
package com.vmware.vcenter.storage.policies.compliance;

import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.Map;

@ProviderFor(VMSyncApiInterface.class)
public interface VMSyncProvider extends com.vmware.vapi.bindings.Service, VMTypes {

    Map<String, VMTypes.Info> list(
            FilterSpec filter,
            InvocationContext invocationContext);
}
