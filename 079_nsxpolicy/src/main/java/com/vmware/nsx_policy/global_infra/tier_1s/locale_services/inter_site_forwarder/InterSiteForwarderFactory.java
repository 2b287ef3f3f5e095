package com.vmware.nsx_policy.global_infra.tier_1s.locale_services.inter_site_forwarder;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This class defines the interface which provides access to the services in this package.
 * This class is provided as a convenience so that each service's child services are
 * accessible in a single place. The getter to retrieve a particular service must match the
 * name of that service the service's ID. A new stub is created on every call to a getter.
 * 
 */
public class InterSiteForwarderFactory {
    /**
     * Both fields stay null until getFactory assigns them, because the private constructor sets
     * nothing; every service getter reads them on each call.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private InterSiteForwarderFactory() {
    }

    /**
     * This method creates instance of this class, specifying the configuration necessary to
     * create stubs for the services in this package. The stubCreator parameter must not be
     * null.
     * 
     * @param stubCreator creates stubs for the services in this package
     * @param stubConfig configuration which is used when creating stubs for the services in
     * this package
     */
    public static InterSiteForwarderFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // The constructor is private, so getFactory is the only way to build an instance. The
        // returned factory holds the given creator and config without checking them for null.
        InterSiteForwarderFactory instance = new InterSiteForwarderFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns the status service.
     *
     */
    public Status statusService() {
        // Every call builds a new stub from the current creator and config. Stubs created before
        // updateStubConfiguration keep their old settings.
        return (Status)stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Updates the stub creator and configuration used for services created afterwards.
     * @param stubCreator The new creator to use to create the services
     * @param stubConfig The new configuration to use to initialize the services
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // This compares references, not equals. If the same objects are passed again, nothing
        // changes. Stubs that already exist are never touched either way.
        if(this.stubCreator == stubCreator && this.stubConfig == stubConfig){
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
