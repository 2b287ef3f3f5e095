/*
 * Blocking get contract: implementations return the Info for the spec directly, and
 * GpuProfileSyncApiInterface reports any RuntimeException they throw as an error result.
 */
package com.vmware.vcenter.devices;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

@ProviderFor(GpuProfileSyncApiInterface.class)
public interface GpuProfileSyncProvider extends Service, GpuProfileTypes {

    public GpuProfileTypes.Info get(
        GpuProfileTypes.GetSpec spec,
        InvocationContext __ctx
    );
}
