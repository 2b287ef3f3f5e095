/*
 * Async contract for the capabilities service: each operation returns nothing and delivers its
 * result or error through the AsyncContext handler. Extending CapabilitiesTypes puts Summary and
 * Info in scope.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

@ProviderFor(CapabilitiesApiInterface.class)
public interface CapabilitiesProvider extends Service, com.vmware.vcenter.compute.policies.CapabilitiesTypes {
    public void list(
            AsyncContext<List<com.vmware.vcenter.compute.policies.CapabilitiesTypes.Summary>>
            handler);

    public void get(
            String capability,
            AsyncContext<com.vmware.vcenter.compute.policies.CapabilitiesTypes.Info> handler);
}
