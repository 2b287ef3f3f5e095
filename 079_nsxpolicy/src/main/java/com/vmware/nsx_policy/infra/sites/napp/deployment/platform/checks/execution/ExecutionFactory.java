/*
 * Hands out client stubs for the service that lists which deployment checks must run, each built
 * from the stub creator and configuration stored by getFactory. updateStubConfiguration swaps that
 * pair for stubs created after it.
 */
package com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks.execution;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class ExecutionFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ExecutionFactory() {
    }

    public static ExecutionFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ExecutionFactory factory = new ExecutionFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Asks the stub creator for a new stub on every call; nothing is cached.
     */
    public Required requiredService() {
        return stubCreator.createStub(Required.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator &&  this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
