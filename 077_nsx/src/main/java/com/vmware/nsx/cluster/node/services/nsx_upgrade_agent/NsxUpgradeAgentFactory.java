/*
 * Holds a StubCreator and StubConfiguration pair and builds Status stubs from it. getFactory sets
 * the pair, updateStubConfiguration may replace it, and each statusService call asks the creator
 * for a new stub, so stubs created after an update use the new pair.
 */
package com.vmware.nsx.cluster.node.services.nsx_upgrade_agent;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class NsxUpgradeAgentFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private  NsxUpgradeAgentFactory() {
	}

	public static NsxUpgradeAgentFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
	    NsxUpgradeAgentFactory factory = new NsxUpgradeAgentFactory();
	    factory.stubCreator = stubCreator;
	    factory.stubConfig = stubConfig;
	    return factory;
	}

	 public Status statusService() {
	    return stubCreator.createStub(Status.class, stubConfig);
	}

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Update stub configuration only when needed
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
