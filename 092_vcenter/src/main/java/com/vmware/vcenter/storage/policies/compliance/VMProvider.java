/*
 * Declares the asynchronous contract for listing VM compliance: the provider gets a filter and
 * completes the call through the given context.
 */
package com.vmware.vcenter.storage.policies.compliance;

import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.Map;

@ProviderFor(VMApiInterface.class)
public interface VMProvider extends com.vmware.vapi.bindings.Service, VMTypes {

    void list(
            FilterSpec filter,
            AsyncContext<Map<String, VMTypes.Info>> aHandler);
}
