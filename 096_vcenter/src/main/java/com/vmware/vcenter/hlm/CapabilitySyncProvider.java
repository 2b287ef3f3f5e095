/*
 * Blocking provider contract for the same service: get returns the ConfigSpec directly and set
 * returns when done, and CapabilitySyncApiInterface wraps each outcome in a result.
 */
package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

@ProviderFor(CapabilitySyncApiInterface.class)
public interface CapabilitySyncProvider extends Service, CapabilityTypes {
    
    public void set(
        ConfigSpec spec,
        InvocationContext invocationContext);
    
    public ConfigSpec get(
        InvocationContext invocationContext);
}
