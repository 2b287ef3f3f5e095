/*
 * Hands out client stubs for a service deployment's state and status lookups. Each stub is made on
 * request by the stored stub creator with the stored configuration.
 */
package com.vmware.nsx.serviceinsertion.services.service_deployments;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class ServiceDeploymentsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ServiceDeploymentsFactory() {
    }

    /**
     * The constructor is private, so this method is the only way to get a factory. It fills both
     * fields before returning, and the stub methods rely on them being set.
     */
    public static ServiceDeploymentsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ServiceDeploymentsFactory factory = new ServiceDeploymentsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }



    public State stateService() {
        // The cast relies on the creator returning an instance of the class it is given.
        return (com.vmware.nsx.serviceinsertion.services.service_deployments.State)
            this.stubCreator.createStub(com.vmware.nsx.serviceinsertion.services.service_deployments.State.class, this.stubConfig);
    }

    public Status statusService() {
        return (com.vmware.nsx.serviceinsertion.services.service_deployments.Status)
            this.stubCreator.createStub(com.vmware.nsx.serviceinsertion.services.service_deployments.Status.class, this.stubConfig);
    }

    /**
     * Only stubs requested after this call are built from the new creator and configuration. If
     * both arguments are the same objects already held, nothing changes.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
