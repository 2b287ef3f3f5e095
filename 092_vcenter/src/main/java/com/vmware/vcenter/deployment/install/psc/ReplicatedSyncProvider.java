package com.vmware.vcenter.deployment.install.psc;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.deployment.CheckInfo;
import com.vmware.vcenter.deployment.ReplicatedPscSpec;

/**
 * <p>
 * ReplicatedSyncProvider is the interface that providers for the
 * com.vmware.vcenter.deployment.install.psc.replicated interface should implement
 *
 * See {@link ReplicatedSyncApiInterface} class for the replicated API interface.
 */
@ProviderFor( ReplicatedSyncApiInterface.class)
public interface ReplicatedSyncProvider extends Service, ReplicatedTypes {

    /**
     * Do the preliminary check operation
     *
     * @param spec replicated psc specification
     * @param ctx
     * an {@link com.vmware.vapi.bindings.server.InvocationContext} associated with the method invocation
     * @return The result
     * of type {@link com.vmware.vcenter.deployment.CheckInfo}.
     */
    public  CheckInfo check(ReplicatedPscSpec spec, InvocationContext ctx);

}
