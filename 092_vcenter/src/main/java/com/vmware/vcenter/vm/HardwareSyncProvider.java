/*
 * Blocking counterpart of HardwareProvider that HardwareSyncApiInterface calls. get returns Info
 * directly, update and upgrade return nothing, and each receives the caller's InvocationContext
 * instead of an AsyncContext.
 */
package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

@ProviderFor(HardwareSyncApiInterface.class)
public interface HardwareSyncProvider extends Service, HardwareTypes {

    public Info get(
            String vm,
            InvocationContext invocationContext);

    public void update(
            String vm,
            UpdateSpec spec,
            InvocationContext invocationContext);

    public void upgrade(
            String vm,
            Version version,
            InvocationContext invocationContext);
}
