package com.vmware.nsx_policy.infra.tier_0s.locale_services.interface_groups;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class InterfaceGroupsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private InterfaceGroupsFactory() {
        // Prevent instantiation.
    }

    /**
     * Creates a new instance using the specified {@link StubCreator} and
     * {@link StubConfiguration} instances.
     * 
     * @param stubCreator
     *        The StubCreator instance to use when creating service
     *        stub instances.
     * @param stubConfig
     *        The StubConfiguration instance to use when creating
     *        service stub instances.
     * @return An instance of {@link InterfaceGroupsFactory} initialized with
     *         the specified {@link StubCreator} and {@link StubConfiguration} instances.
     */
    public static InterfaceGroupsFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        InterfaceGroupsFactory instance = new InterfaceGroupsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Each call asks the creator for a new stub with the current configuration, so a later
     * updateStubConfiguration applies only to stubs created afterwards. A null creator fails here
     * with NullPointerException, not in getFactory.
     */
    public Statistics statisticsService() {
            return this.stubCreator.createStub(
            Statistics.class,
            stubConfig);
    }

    /**
     * Updates the stub configuration used for creating services.
     * 
     * @param stubCreator
     *        The new StubCreator
     * @param stubConfig
     *        The new StubConfiguration
     */
    public void updateStubConfiguration(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares references, not equals(). Assigning both unconditionally would give the same
        // state, so the check only skips redundant writes.
        if ( this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
