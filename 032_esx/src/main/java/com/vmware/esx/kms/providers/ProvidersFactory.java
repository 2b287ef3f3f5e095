package com.vmware.esx.kms.providers;

import com.vmware.esx.kms.providers.client_certificate.ClientCertificateFactory;
import com.vmware.esx.kms.providers.server_certificates.ServerCertificatesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The {@link com.vmware.esx.kms.providers.ProvidersFactory} class provides the methods
 * to get the services available under the given root. 
 */
public class ProvidersFactory {

    /**
     * Assigned only by getFactory and updateStubConfiguration.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
    * Use {@link ProvidersFactory#getFactory} to create instances.
    */
    private ProvidersFactory() { }

    /**
     * Get {@link ProvidersFactory} instance with given {@link StubCreator} 
     * and {@link StubConfiguration}. 
     * 
     * @param creator {@link StubCreator} instance
     * @param config {@link StubConfiguration} instance
     * @return instance of {@link ProvidersFactory} which provides the methods to get the 
     * services available under the given root. 
     */
    public static ProvidersFactory getFactory(StubCreator creator,
            StubConfiguration config) {
        // The constructor is private, so the fields are filled in here; creator and config are
        // taken as given, with no null check.
        ProvidersFactory factory = new ProvidersFactory();
        factory.stubCreator = creator;
        factory.stubConfig = config;
        return factory;
    }

    /*
     * Getter methods to get services directly under the given package.
     */

     /**
     * @return instance of {@link com.vmware.esx.kms.providers.ClientCertificate} 
     * 
     * @see ClientCertificate
     */
    public ClientCertificate clientCertificateService() {
        // A new stub is created on each call, using the configuration current at that moment.
        return (ClientCertificate) stubCreator.createStub(ClientCertificate.class, stubConfig);
    }

     /**
     * @return instance of {@link com.vmware.esx.kms.providers.Credential} 
     * which provides the methods to set credentials to be used with a
     * particular external KMS provider.
     * 
     * @see Credential
     */
    public Credential credentialService() {
        return (Credential) stubCreator.createStub(Credential.class, stubConfig);
    }

     /**
     * @return instance of {@link com.vmware.esx.kms.providers.ServerCertificates} 
     * 
     * @see ServerCertificates
     */
    public ServerCertificates serverCertificatesService() {
        return (ServerCertificates) stubCreator.createStub(ServerCertificates.class, stubConfig);
    }

     /**
     * @return instance of {@link com.vmware.esx.kms.providers.Status} 
     * 
     * @see Status
     */
    public Status statusService() {
        return (Status) stubCreator.createStub(Status.class, stubConfig);
    }


    /*
     * Getter methods to get sub packages under the given package.
     */


     /**
     * @return instance of {@link com.vmware.esx.kms.providers.client_certificate.ClientCertificateFactory} 
     * which provides the methods to get the services under 
     * com.vmware.esx.kms.providers.client_certificate package.
     * 
     * @see com.vmware.esx.kms.providers.client_certificate.ClientCertificateFactory
     */
    public ClientCertificateFactory clientCertificate() { 
        // The sub-factory copies the current creator and config; a later updateStubConfiguration
        // on this factory does not reach it.
        return ClientCertificateFactory.getFactory(stubCreator, stubConfig);
    }

     /**
     * @return instance of {@link com.vmware.esx.kms.providers.server_certificates.ServerCertificatesFactory} 
     * which provides the methods to get the services under 
     * com.vmware.esx.kms.providers.server_certificates package.
     * 
     * @see com.vmware.esx.kms.providers.server_certificates.ServerCertificatesFactory
     */
    public ServerCertificatesFactory serverCertificates() { 
        return ServerCertificatesFactory.getFactory(stubCreator, stubConfig);
    }

    /*
     * Method to update StubConfiguration
     */
    
    /**
     * Update the latest {@link StubCreator} and {@link StubConfiguration} values
     * to the Factory.
     *     
     * @param stubCreator {@link StubCreator} instance.
     * @param stubConfig {@link StubConfiguration} instance.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Return if the stubCreator and stubConfig are up to date.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // Compared by reference: the same objects mean nothing has changed.
            return;
        }
        // Stubs and sub-factories created earlier keep the old values; only later calls use the
        // new ones.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
