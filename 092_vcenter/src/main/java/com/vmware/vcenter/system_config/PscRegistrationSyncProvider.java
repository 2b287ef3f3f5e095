package com.vmware.vcenter.system_config;

import com.vmware.vapi.bindings.Service;
import com.vmware.vcenter.deployment.RemotePscSpec;

/**
 * Use this interface to slim-migrate vCenter that has an external PSC.
 * This is a main service interface that defines all the service
 * operations.
 *
 * Implementation classes of this interface would be used for providing actual
 * implementation of various service operations.
 */
@com.vmware.vapi.bindings.annotation.ProviderFor(PscRegistrationSyncApiInterface.class)
public interface PscRegistrationSyncProvider extends
        Service,
        PscRegistrationTypes {

    /**
     * Collect all information about vCenter Server and external PSC needed by
     * vCenter agent to replicate the topology to vCenter Server for slim
     * migration.
     * 
     * @return Information about vCenter and PSC.
     */
    public PscRegistrationTypes.Info get(
            com.vmware.vapi.bindings.server.InvocationContext _ic);

    /**
     * Repoint vCenter Server to the PSC described by the given spec.
     * 
     * @param spec Specification used for repointing of vCenter Server to PSC.
     */
    public void repoint(
            RemotePscSpec spec,
            com.vmware.vapi.bindings.server.InvocationContext _ic);

}
