/*
 * Hands out a client stub for the solutions-internal service and a factory for the nsx
 * sub-package, both built from one StubCreator and StubConfiguration pair held in two mutable
 * fields. getFactory must set that pair before any other method is used.
 */
package com.vmware.esx.settings.clusters.software.solutions;

import com.vmware.esx.settings.clusters.software.solutions.nsx.NsxFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for the services of the solutions package and its sub-packages.
 * 
 */
public class SolutionsFactory {

    /**
     * Private constructor of the factory.
     */
    private SolutionsFactory() {
        // Preventing instantiation
    }

    public static SolutionsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SolutionsFactory factory = new SolutionsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Each call asks the stub creator for a new stub, cast to the interface, using whatever pair
     * the fields hold at that moment.
     */
    public SolutionsInternal solutionsInternalService() {
        return (SolutionsInternal) stubCreator.createStub(SolutionsInternal.class, stubConfig);
    }

    public NsxFactory nsx() {
        return NsxFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Replaces the pair only when either reference differs; stubs and factories already returned
     * are not changed by this method, so only later calls see the new pair.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator
                && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

}
