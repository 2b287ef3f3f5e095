package com.vmware.nsx_policy.orgs.projects.infra.geo_ip;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The {@link GeoIpFactory} class is a factory for all the service
 * classes present in the corresponding package.
 */
public class GeoIpFactory {

    /**
     * Both fields stay null unless getFactory sets them, since the constructor is private.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private GeoIpFactory() {
    }

    /**
     * Create a factory for <code>com.vmware.nsx_policy.orgs.projects.infra.geo_ip.*</code>
     * services.
     *
     * @param stubCreator The creator instance used to create the stubs
     *                    for the services present in 
     *                    <code>com.vmware.nsx_policy.orgs.projects.infra.geo_ip.*</code>
     * @param stubConfig StubConfiguration instance that will be used for all the
     *                   service stubs created using this factory instance.
     * @return Factory instance
     */
    public static GeoIpFactory getFactory(StubCreator stubCreator,
    		StubConfiguration stubConfig) {
        GeoIpFactory factory = new GeoIpFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    
    /**
     * Every call creates a new stub with the current creator and configuration, and the result is
     * never cached.
     */
    public BlockedEvents blockedEventsService() {
        return (BlockedEvents)
                this.stubCreator.createStub(BlockedEvents.class, this.stubConfig);
    }
    
    /**
     * LookUp is created the same way as BlockedEvents, sharing the same creator and configuration.
     */
    public LookUp lookUpService() {
        return (LookUp)
                this.stubCreator.createStub(LookUp.class, this.stubConfig);
    }
    
    
    /**
     * Update the stub configuration which will be used for creating the stubs.
     * 
     * @param stubCreator The creator instance used to create the stubs
     *                    for the services present in 
     *                    <code>com.vmware.nsx_policy.orgs.projects.infra.geo_ip.*</code>
     * @param stubConfig StubConfiguration instance that will be used for all the
     *                   service stubs created using this factory instance.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
    		StubConfiguration stubConfig) {
        // Matching is by reference, so passing the same pair again does nothing.
        if ((this.stubCreator == stubCreator) && (this.stubConfig == stubConfig)) {
            return;
        }
        // Stubs already handed out keep their old configuration; only stubs created later pick up
        // this update.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }   
}
