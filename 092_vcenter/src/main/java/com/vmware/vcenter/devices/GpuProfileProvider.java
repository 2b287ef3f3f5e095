/*
 * Asynchronous get contract: implementations receive the request spec and deliver the Info result
 * through the supplied AsyncContext.
 */
package com.vmware.vcenter.devices;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

@ProviderFor(GpuProfileApiInterface.class)
public interface GpuProfileProvider extends Service, GpuProfileTypes {

    public void get(
        GpuProfileTypes.GetSpec spec,
        AsyncContext<GpuProfileTypes.Info> __ctx
    );
}
