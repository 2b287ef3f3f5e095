package com.vmware.nsx_policy.global_infra.tier_0s.locale_services.bgp;

import com.vmware.nsx_policy.global_infra.tier_0s.locale_services.bgp.neighbors.NeighborsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class BgpFactory {

    /**
     * References the stub creator used by the BgpFactory to instantiate the necessary
     * stub objects.
     */
    private StubCreator stubCreator;

    /**
     * References the stub configuration used by the BgpFactory to instantiate the
     * necessary stub objects.
     */
    private StubConfiguration stubConfig;

    /**
     * Private constructor of the BgpFactory and used by getFactory() static method
     * to instantiate an object of BgpFactory.
     */
    private BgpFactory() {}

    /**
     * Creates an instance of BgpFactory for the given stub configuration.
     *
     * @param stubCreator Stub creator
     * @param stubConfig Stub configuration
     * @return Instance of BgpFactory
     */
    public static BgpFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Neither argument is checked for null; a null creator only fails later, when a service
        // method calls createStub.
        BgpFactory factory = new BgpFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * @return Stub for Neighbors service.
     */
    public Neighbors neighborsService() {
        // createStub is called on every request, so the stub uses whatever creator and config are
        // current at call time.
        return stubCreator.createStub(Neighbors.class, stubConfig);
    }

    /**
     * @return Stub for Troubleshoot service.
     */
    public Troubleshoot troubleshootService() {
        return stubCreator.createStub(Troubleshoot.class, stubConfig);
    }

    /**
     * @return ServiceFactory for com.vmware.nsx_policy.global_infra.tier_0s.locale_services.bgp.neighbors package.
     */
    public NeighborsFactory neighbors() {
        // The child factory receives the current creator and config; a later
        // updateStubConfiguration on this factory does not reach it.
        return NeighborsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Updates the stub creator and stub configuration used by the ServiceFactory.
     *
     * @param stubCreator New stub creator
     * @param stubConfig New stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Both arguments are compared by reference, not with equals.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
