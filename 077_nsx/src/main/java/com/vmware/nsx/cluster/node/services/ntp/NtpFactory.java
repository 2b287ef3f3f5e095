/*
 * Holds a StubCreator and StubConfiguration pair and builds Status stubs from it. getFactory sets
 * the pair and updateStubConfiguration may replace it. Each statusService call creates a new stub,
 * so stubs created after an update use the new pair.
 */
package com.vmware.nsx.cluster.node.services.ntp;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class NtpFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private  NtpFactory() {
	}

	public static NtpFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
	    NtpFactory factory = new NtpFactory();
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
