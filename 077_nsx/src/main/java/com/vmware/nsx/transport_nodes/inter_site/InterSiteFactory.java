package com.vmware.nsx.transport_nodes.inter_site;

import com.vmware.nsx.transport_nodes.inter_site.bgp.BgpFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
* Factory class for module : inter_site
*/
public class InterSiteFactory {

    /**
     * Both fields are replaced by updateStubConfiguration, and every stub or sub-factory created
     * afterwards uses the pair they hold at that moment.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private constructor; use {@link #getFactory(StubCreator, StubConfiguration)}.
     */
    private InterSiteFactory() {
    }

    /**
     * Get the factory instance
     * @param stubCreator StubCreator implementation to use
     * @param stubConfig StubConfiguration to use
     * @return  Factory instance with the required configuration
     */
    public static InterSiteFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        InterSiteFactory instance = new InterSiteFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Method to get the service for com.vmware.nsx.transport_nodes.inter_site.statistics
     *
     * @return The com.vmware.nsx.transport_nodes.inter_site.Statistics service instance
     */
    public Statistics statisticsService() {
        // A new stub is requested on every call. The cast relies on the creator returning an
        // implementation of Statistics for this class.
        return (Statistics) stubCreator.createStub(
                Statistics.class, stubConfig);
    }

    /**
     * @return A new factory for bgp
     */
    public BgpFactory bgp() {
        // Each call returns a new BgpFactory built from the current pair. Later updates on this
        // factory do not reach one already returned.
        return BgpFactory.getFactory(stubCreator, stubConfig);
    }


    /**
     * This method allows updating of stub configuration being used.
     *
     * @param stubCreator StubCreator implementation to use
     * @param stubConfig Stub configuration to use
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // This compares by identity, so an equal but distinct creator or configuration still
        // replaces the stored one.
        if ((this.stubCreator == stubCreator) && (this.stubConfig == stubConfig)) {
            return;
        }
        // Stubs and sub-factories handed out earlier keep the pair they were created with. Only
        // calls made after this point see the new values.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
