package com.vmware.vcenter.deployment.install.psc;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.deployment.CheckInfo;
import com.vmware.vcenter.deployment.StandalonePscSpec;

/**
 * <p>
 * StandaloneProvider is the interface that providers for the
 * com.vmware.vcenter.deployment.install.psc.standalone interface should implement
 *
 * See {@link StandaloneApiInterface} class for the standalone API interface.
 */
@ProviderFor( StandaloneApiInterface.class)
public interface StandaloneProvider extends Service, StandaloneTypes {

    /**
     * Do the preliminary check operation
     *
     * @param spec standalone psc specification
     * @param ctx
     * an {@link com.vmware.vapi.bindings.server.AsyncContext} through which the
     * {@link com.vmware.vcenter.deployment.CheckInfo} result is delivered
     */
    public  void check(StandalonePscSpec spec, AsyncContext<CheckInfo> ctx);

}
