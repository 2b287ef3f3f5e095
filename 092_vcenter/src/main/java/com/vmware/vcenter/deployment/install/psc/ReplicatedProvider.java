package com.vmware.vcenter.deployment.install.psc;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.deployment.CheckInfo;
import com.vmware.vcenter.deployment.ReplicatedPscSpec;

/**
 * <p>
 * ReplicatedProvider is the interface that providers for the
 * com.vmware.vcenter.deployment.install.psc.replicated interface should implement
 *
 * See {@link ReplicatedApiInterface} class for the replicated API interface.
 */
@ProviderFor( ReplicatedApiInterface.class)
public interface ReplicatedProvider extends Service, ReplicatedTypes {

    /**
     * Do the preliminary check operation
     *
     * @param spec replicated psc specification
     * @param ctx
     * an {@link com.vmware.vapi.bindings.server.AsyncContext} through which the
     * {@link com.vmware.vcenter.deployment.CheckInfo} result is delivered
     */
    public  void check(ReplicatedPscSpec spec, AsyncContext<CheckInfo> ctx);

}
