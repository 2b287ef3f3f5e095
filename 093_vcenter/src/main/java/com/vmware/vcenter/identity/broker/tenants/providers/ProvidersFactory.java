package com.vmware.vcenter.identity.broker.tenants.providers;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Factory class to create instances of the service interfaces of this package.
 * A client obtains an instance through {@link #getFactory} and then asks it for
 * the service stubs it needs, e.g. {@link #syncClientService()}.
 */
public class ProvidersFactory {

    /**
     * Private so that instances come only from getFactory, which always sets both fields.
     */
    private ProvidersFactory() { }

    /**
     * Creates an instance of the factory.
     * @param stubFactory StubFactory to create a stub
     * @param stubConfig StubConfiguration stores parameters that are process specific.
     * @return Factory instance
     */
    public static ProvidersFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        ProvidersFactory instance = new ProvidersFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;
    /**
    * Returns a stub of the sync client service created with this factory's
    * stub factory and configuration.
    * 
     * @see SyncClient
     * @return com.vmware.vcenter.identity.broker.tenants.providers.SyncClient service instance.
    */
    public SyncClient syncClientService() {
        // Each call asks the stub factory again; this class keeps no stub of its own.
        return (SyncClient)  stubFactory.createStub(
            SyncClient.class, stubConfig);
    }

    /**
     * Update the stubFactory and stubConfiguration in this factory instance.
     * Nothing changes if both are the same instances already held.
     * @param stubFactory StubFactory to create a stub
     * @param stubConfig StubConfiguration stores parameters that are process specific.
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compared by reference, so an equal but distinct factory or configuration is still
        // stored. Reassigning the fields does not affect stubs already returned.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }


}
