/*
 * Gives out service stubs for the networking interfaces from one stub creator and stub
 * configuration. Each service method asks the creator for a new stub on every call, using whatever
 * pair is current, and updateStubConfiguration swaps in a new pair for later calls.
 */
package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class NetworkingFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private NetworkingFactory() {
        // no-op
    }

    /**
     * The constructor is private, so this is the only way to get a factory; both values are stored
     * as given.
     */
    public static NetworkingFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        NetworkingFactory instance = new NetworkingFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Ipv4 ipv4Service() {
        // The stub is created on every call, and the cast depends on createStub returning an
        // object that implements Ipv4.
        return (Ipv4)stubCreator.createStub(Ipv4.class, stubConfig);
    }

    public Ipv6 ipv6Service() {
        return (Ipv6)stubCreator.createStub(Ipv6.class, stubConfig);
    }

    public Routes routesService() {
        return (Routes)stubCreator.createStub(Routes.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, so an equal but different configuration object still replaces the
        // stored one.
        if(this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
