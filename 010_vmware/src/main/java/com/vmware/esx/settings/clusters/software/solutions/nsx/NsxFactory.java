/*
 * Holds a stub creator and a stub configuration, and uses them to build client stubs for the
 * NsxInternal service. getFactory sets both, updateStubConfiguration swaps them, and each later
 * nsxInternalService call uses whichever pair is current at that moment.
 */
package com.vmware.esx.settings.clusters.software.solutions.nsx;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class used to instantiate the NSX specific services
 */
public class NsxFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private NsxFactory() {
    }

    public static NsxFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        NsxFactory instance = new NsxFactory();

        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;

        return instance;
    }

    /**
     * @return "nsx_internal" service instance
     */
    public NsxInternal nsxInternalService() {
        // Each call asks the current creator for a stub with the current configuration, so the
        // factory does not rebuild a stub it handed out before an update.
        return stubCreator.createStub(NsxInternal.class, stubConfig);
    }

    public void updateStubConfiguration(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
