package com.vmware.vcenter.deployment.install.psc;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.deployment.CheckInfo;
import com.vmware.vcenter.deployment.StandalonePscSpec;

/**
 * <p>
 * StandaloneSyncProvider is the interface that providers for the
 * com.vmware.vcenter.deployment.install.psc.standalone interface should implement
 *
 * See {@link StandaloneSyncApiInterface} class for the standalone API interface.
 */
@ProviderFor( StandaloneSyncApiInterface.class)
public interface StandaloneSyncProvider extends Service, StandaloneTypes {

    /**
     * Do the preliminary check operation
     *
     * @param spec standalone psc specification
     * @param ctx
     * an {@link com.vmware.vapi.bindings.server.InvocationContext} associated with the method invocation
     * @return The result
     * of type {@link com.vmware.vcenter.deployment.CheckInfo}.
     */
    public  CheckInfo check(StandalonePscSpec spec, InvocationContext ctx);

}
