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
@com.vmware.vapi.bindings.annotation.ProviderFor(PscRegistrationApiInterface.class)
public interface PscRegistrationProvider extends
        Service,
        PscRegistrationTypes {

    /**
     * Collect all information about vCenter Server and external PSC needed by
     * vCenter agent to replicate the topology to vCenter Server for slim
     * migration.
     * 
     * @return Information about vCenter and PSC.
     */
    public void get(
            com.vmware.vapi.bindings.server.AsyncContext<com.vmware.vcenter.system_config.PscRegistrationTypes.Info> _ac);

    /**
     * Repoint vCenter Server to the PSC described by the given spec.
     * 
     * @param spec Specification used for repointing of vCenter Server to PSC.
     */
    public void repoint(
            RemotePscSpec spec,
            com.vmware.vapi.bindings.server.AsyncContext<java.lang.Void> _ac);

}
