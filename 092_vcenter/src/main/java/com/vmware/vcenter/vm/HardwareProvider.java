/*
 * Contract for the asynchronous provider that HardwareApiInterface calls: each method returns void
 * and reports its outcome through the AsyncContext, typed Info for get and Void for update and
 * upgrade.
 */
package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

@ProviderFor(HardwareApiInterface.class)
public interface HardwareProvider extends Service, HardwareTypes {

    public void get(
            String vm,
            AsyncContext<Info> asyncContext);

    public void update(
            String vm,
            UpdateSpec spec,
            AsyncContext<Void> asyncContext);

    public void upgrade(
            String vm,
            Version version,
            AsyncContext<Void> asyncContext);
}
