/*
 * Hands out client stubs for the deployment-checks status service, and a child factory for the
 * execution services, all built from one stub creator and configuration pair kept in two fields.
 * Each call builds a new object from the current pair.
 */
package com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks;

import com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks.execution.ExecutionFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class ChecksFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ChecksFactory() {
    }

    public static ChecksFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ChecksFactory factory = new ChecksFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    public Status statusService() {
        return stubCreator.createStub(Status.class, stubConfig);
    }

    public ExecutionFactory execution() {
        return ExecutionFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Compares by reference and only reassigns the two fields, so stubs and child factories
     * already handed out keep the pair they were built with.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator &&  this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
