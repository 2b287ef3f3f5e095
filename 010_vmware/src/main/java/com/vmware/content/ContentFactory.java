package com.vmware.content;

import com.vmware.content.library.LibraryFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory class for creating Content Services.
 *
 */
public class ContentFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that every instance comes from getFactory with both the creator and the
     * configuration set.
     */
    private ContentFactory() {
        // empty constructor
    }

    /**
     * Create a instance of the ContentFactory
     * @param stubCreator the {@link com.vmware.vapi.bindings.StubCreator} instance to used for
     *                    creating the stub instances for the service.
     * @param stubConfig the {@link com.vmware.vapi.bindings.StubConfiguration} instance to be used when creating
     *                   the stub instances for the service.
     * @return a new instance of ContentFactory
     */
    public static ContentFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // A new factory on every call; factories are not cached or shared.
        ContentFactory instance = new ContentFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig =  stubConfig;
        return instance;
    }

    /**
     * Return a {@link com.vmware.content.Capabilities} instance
     * @return a {@link com.vmware.content.Capabilities} instance
     */
    public Capabilities capabilitiesService() {
        // Every call creates a new stub with the current configuration, so changes made by
        // updateStubConfiguration apply to stubs created afterwards only.
        return (Capabilities) stubCreator.createStub(Capabilities.class, stubConfig);
    }
    /**
     * Return a {@link com.vmware.content.Configuration} instance
     * @return a {@link com.vmware.content.Configuration} instance
     */
    public Configuration configurationService() {
        return (Configuration) stubCreator.createStub(Configuration.class, stubConfig);
    }
    /**
     * Return a {@link com.vmware.content.Library} instance
     * @return a {@link com.vmware.content.Library} instance
     */
    public Library libraryService() {
        return (Library) stubCreator.createStub(Library.class, stubConfig);
    }
    /**
     * Return a {@link com.vmware.content.LocalLibrary} instance
     * @return a {@link com.vmware.content.LocalLibrary} instance
     */
    public LocalLibrary localLibraryService() {
        return (LocalLibrary) stubCreator.createStub(LocalLibrary.class, stubConfig);
    }
    /**
     * Return a {@link com.vmware.content.SecurityPolicies} instance
     * @return a {@link com.vmware.content.SecurityPolicies} instance
     */
    public SecurityPolicies securityPoliciesService() {
        return (SecurityPolicies) stubCreator.createStub(SecurityPolicies.class, stubConfig);
    }
    /**
     * Return a {@link com.vmware.content.SubscribedLibrary} instance
     * @return a {@link com.vmware.content.SubscribedLibrary} instance
     */
    public SubscribedLibrary subscribedLibraryService() {
        return (SubscribedLibrary) stubCreator.createStub(SubscribedLibrary.class, stubConfig);
    }
    /**
     * Return a {@link com.vmware.content.TrustedCertificates} instance
     * @return a {@link com.vmware.content.TrustedCertificates} instance
     */
    public TrustedCertificates trustedCertificatesService() {
        return (TrustedCertificates) stubCreator.createStub(TrustedCertificates.class, stubConfig);
    }
    /**
     * Return a {@link com.vmware.content.Type} instance
     * @return a {@link com.vmware.content.Type} instance
     */
    public Type typeService() {
        return (Type) stubCreator.createStub(Type.class, stubConfig);
    }
    /**
     * Return a {@link com.vmware.content.library.LibraryFactory} instance
     * @return a {@link com.vmware.content.library.LibraryFactory} instance
     */
    public LibraryFactory library() {
        // The sub-factory takes a snapshot of the current creator and configuration; a later
        // updateStubConfiguration here does not reach it.
        return LibraryFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update the stub creator and stub configuration used for creating the
     * stub instances of the Services.
     * @param stubCreator the {@link com.vmware.vapi.bindings.StubCreator} instance to used for
     *     creating the stub instances for the service.
     * @param stubConfig the {@link com.vmware.vapi.bindings.StubConfiguration} instance to be used when creating
     *     the stub instances for the service.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // References are compared, not contents; an equal but different configuration object still
        // replaces the old one.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
