/*
 * Blocking contract for the capabilities service: list and get receive the InvocationContext
 * directly and return their results. Implementations see Summary and Info through
 * CapabilitiesTypes.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

@ProviderFor(CapabilitiesSyncApiInterface.class)
public interface CapabilitiesSyncProvider extends Service, com.vmware.vcenter.compute.policies.CapabilitiesTypes {
    public List<com.vmware.vcenter.compute.policies.CapabilitiesTypes.Summary> list(
            InvocationContext context);

    /**
     * capability is the string the sync interface reads from the get request's capability field.
     */
    public com.vmware.vcenter.compute.policies.CapabilitiesTypes.Info get(
            String capability,
            InvocationContext context);
}
