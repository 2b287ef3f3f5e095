package com.vmware.vcenter.compute;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Server side of the Policies service: each operation completes through its AsyncContext.
 */
@ProviderFor(PoliciesApiInterface.class)
public interface PoliciesProvider extends Service, PoliciesTypes {
    /**
     * Each method returns nothing itself; its result or error goes back through asyncContext. The
     * spec and get's result are plain Structures, not a fixed class.
     */
    public void create(com.vmware.vapi.bindings.Structure spec, AsyncContext<String> asyncContext);

    public void list(AsyncContext<List<PoliciesTypes.Summary>> asyncContext);

    public void listTagUsages(com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter, AsyncContext<List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary>> asyncContext);

    public void get(String policy, AsyncContext<com.vmware.vapi.bindings.Structure> asyncContext);

    public void delete(String policy, AsyncContext<Void> asyncContext);
}
