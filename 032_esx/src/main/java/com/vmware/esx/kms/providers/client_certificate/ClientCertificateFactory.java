package com.vmware.esx.kms.providers.client_certificate;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This class creates stub objects of the services in this package and holds
 * the stub creator and stub configuration used for them.
 */
public class ClientCertificateFactory
{

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which always sets both the creator and
     * the configuration.
     */
    private ClientCertificateFactory() {
    }

    /**
     * Get a new instance of the factory.
     *
     * @param stubCreator Stub creator.
     * @param stubConfig Stub configuration.
     * @return A new instance of the factory.
     */
    public static ClientCertificateFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        ClientCertificateFactory instance = new ClientCertificateFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Get a new stub instance of the service.
     *
     * @return A Csr instance.
     */
    public Csr csrService() {
        // Each call builds a new stub from the current creator and configuration. Nothing is
        // cached, so a later updateStubConfiguration affects the next call.
        return (Csr) stubCreator.createStub(Csr.class, stubConfig);
    }

    /**
     * Update the stub creator and stub configuration of this factory.
     * <p>
     * Stubs created afterwards use the given stub creator and stub
     * configuration; previously obtained stubs keep the old configuration.
     *
     * @param stubCreator Stub creator.
     * @param stubConfig Stub configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // This is an identity comparison. Equal but distinct objects still replace the fields.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
