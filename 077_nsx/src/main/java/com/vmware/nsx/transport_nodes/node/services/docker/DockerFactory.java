/*
 * Holds a stub creator and a stub configuration, and builds Status stubs from that pair on
 * request. getFactory sets the pair, and updateStubConfiguration can replace it so that later
 * statusService calls use the new values.
 */
package com.vmware.nsx.transport_nodes.node.services.docker;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class DockerFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private DockerFactory() {

    }

    public static DockerFactory getFactory(StubCreator stubCreator,
                                                          StubConfiguration stubConfig) {
        DockerFactory instance = new DockerFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Asks the current creator for a Status stub with the current configuration on every call;
     * nothing is cached here.
     */
    public Status statusService() {
        return stubCreator.createStub(Status.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // Compares by reference, not equals. If both are the same objects nothing changes;
        // otherwise both fields are replaced together, even when only one differs.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
