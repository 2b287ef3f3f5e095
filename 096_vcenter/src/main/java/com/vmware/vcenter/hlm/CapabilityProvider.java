/*
 * Asynchronous provider contract for the capability service: set and get hand their outcome to an
 * AsyncContext instead of returning it.
 */
package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

@ProviderFor(CapabilityApiInterface.class)
public interface CapabilityProvider extends Service, CapabilityTypes {
    
    public void set(
        ConfigSpec spec,
        AsyncContext<Void> asyncContext);
    
    public void get(
        AsyncContext<ConfigSpec> asyncContext);
}
