package com.vmware.vcenter.lcm.notifications.ndc;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>
 * The {@link NdcFactory} class represents a factory for the services
 * that allow to be configured with custom {@link StubCreator} and
 * {@link StubConfiguration} instances. The service
 * instances created by the factory will make the API calls with the
 * provided stub configuration.
 * </p>
 * 
 */
public class NdcFactory {

    /**
     * Both fields are replaced together by updateStubConfiguration.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    // Private implementation constructor
    private NdcFactory() {
    }

    /**
     * <p>
     * Returns an {@link NdcFactory} instance which bootstraps the
     * services with the provided stub context and connector specification.
     * </p>
     * 
     * @param stubCreator creator to create a stub to be used by the services. This parameter must not
     * be null. The client is responsible to close the { @link StubCreator} when it's no longer
     * needed.
     * @param stubConfig configuration which holds context information and the end point configuration
     * of the provider.
     * @return a new instance of {@link NdcFactory}.
     */
    public static NdcFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        NdcFactory instance = new NdcFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }
    
    /**
     * Updates the stub configuration on the current instance of
     * {@code NdcFactory}. The updated stub configuration will be used
     * by the service instances created after calling this method.
     *
     * @param stubCreator
     *       for the new configuration.
     * @param stubConfig
     *       for the new configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares references, not equals. Passing the same two objects changes nothing.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        
        // Services created earlier keep the old creator and configuration; only later
        // certificateService calls use the new ones.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    } 

    
    /**
     * <p>
     * Returns the service instance.
     * </p>
     * 
     * @return Service instance
     */
    public Certificate certificateService() {
        // Creates a new stub on every call; nothing is cached. The cast relies on the creator
        // returning a Certificate for Certificate.class.
        return (Certificate)stubCreator.createStub(
            Certificate.class, stubConfig);
    }
}
