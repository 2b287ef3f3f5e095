/*
 * Hands out client stubs for four cluster service interfaces, all built from one shared
 * StubCreator and StubConfiguration pair. Every service method asks the creator for a new stub on
 * each call and casts it, so nothing is cached. The constructor is private, so instances come only
 * from getFactory.
 */
package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class ClustersFactory {
    
    private StubCreator stubCreator;

    private StubConfiguration stubConfig;

    private ClustersFactory() {
    }
    
    public static ClustersFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ClustersFactory instance = new ClustersFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Configuration configurationService() {
        return (Configuration) 
            stubCreator.createStub(Configuration.class, stubConfig);
    }

    public NetworkingStatus networkingStatusService() {
        return (NetworkingStatus) 
            stubCreator.createStub(NetworkingStatus.class, stubConfig);
    }

    public Status statusService() {
        return (Status) 
            stubCreator.createStub(Status.class, stubConfig);
    }

    public Validation validationService() {
        return (Validation) 
            stubCreator.createStub(Validation.class, stubConfig);
    }

    /**
     * Replaces the pair only when either reference differs by identity. Stubs created after this
     * call use the new pair, because every service method reads the fields when it is called.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
    }
