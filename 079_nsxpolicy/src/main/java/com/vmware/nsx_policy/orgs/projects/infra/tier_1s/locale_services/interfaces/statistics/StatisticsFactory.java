package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces.statistics;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A Factory class to create the services below the statistics service through a
 * <tt>StubCreator</tt>.
 */
public class StatisticsFactory{

    /**
     * Both fields are set only through getFactory or updateStubConfiguration and are never
     * null-checked. A null stubCreator surfaces as a NullPointerException in summaryService.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Initialize StatisticsFactory.
     */
    private StatisticsFactory(){}

    /**
     * Method to return a new factory instance
     * @param stubCreator StubCreator to be used to create the stubs
     * @param stubConfig StubConfiguration to configure the stubs
     * @return new instance of StatisticsFactory
     */
    public static StatisticsFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        StatisticsFactory instance = new StatisticsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns the service identified by the qualified interface name <tt>Summary</tt>
     *
     * @return The concrete implementation of <tt>Summary</tt>.
     */
    @SuppressWarnings("unchecked")
    public Summary summaryService() {
        // Creates a new stub on every call, using the current creator and config. The cast is
        // unchecked, hence the suppression.
        return (Summary) stubCreator.createStub(Summary.class, stubConfig);
    }


    /**
     * Method to update StubCreator and StubConfiguration that is used to create the stubs
     * @param stubCreator StubCreator to be used to create the stubs
     * @param stubConfig StubConfiguration to be used to configure the stubs
     */
    public void updateStubConfiguration(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        //Nothing to do if the values are unchanged
        if (this.stubCreator == stubCreator &&
                this.stubConfig == stubConfig) {
            // Compared by reference, so equal but distinct objects are simply reassigned below.
            return;
        }
        // Stubs already returned by summaryService are left as they were; only later calls see the
        // new values.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
