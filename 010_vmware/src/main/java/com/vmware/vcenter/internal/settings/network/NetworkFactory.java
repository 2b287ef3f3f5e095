package com.vmware.vcenter.internal.settings.network;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create stub instances for services in the package. In case
 * an application is using a different stub configuration for different services,
 * the <code>updateStubConfiguration</code> can be used to update and the service
 * method can be used to get the service object.
 */


public class NetworkFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so instances are made only through getFactory.
     */
    private NetworkFactory() {}

    /**
     * Creates an instance of the factory.
     * @param stubCreator   the creator used to create the stub
     *                      instances for interfaces.
     * @param stubConfig    the stub configuration used for the stub
     *                      instances.
     * @return              the factory created.
     */
    public static NetworkFactory getFactory(StubCreator stubCreator,
                            StubConfiguration stubConfig) {
        NetworkFactory instance = new NetworkFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Updates the stub configuration that is being used by the factory.
     * @param stubCreator   the creator used to create the stub
     *                      instances for interfaces.
     * @param stubConfig    the new stub configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // Fields are replaced only when either reference differs; identical references leave them
        // as they are.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

    /**
     * Creates the stub instance for service
     * com.vmware.vcenter.internal.settings.network.DesiredStates.
     * @return the service stub.
     */
    public DesiredStates desiredStatesService() {
        // A new stub is requested per call with the current configuration, so updates apply to
        // later stubs only.
        return (DesiredStates) stubCreator.createStub(DesiredStates.class, stubConfig);
    }



}
