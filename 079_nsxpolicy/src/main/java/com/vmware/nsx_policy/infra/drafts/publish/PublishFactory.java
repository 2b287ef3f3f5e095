package com.vmware.nsx_policy.infra.drafts.publish;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class for creating publish sub-services.
 */
public class PublishFactory {

    /**
     * Both fields are read on every cancelService or statusService call, so a replacement affects
     * only stubs created afterwards.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Prevent default initialization
     */
    private PublishFactory() { }

    /**
     * Factory method to return an instance of PublishFactory
     *
     * @param stubCreator Stub creator instance
     * @param stubConfig Stub configuration
     * @return Instance of PublishFactory
     */
    public static PublishFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The fields are set after the private constructor runs; getFactory is the only way to
        // obtain an instance.
        PublishFactory factory = new PublishFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Creates a new stub for the cancel sub-service
     * @see Cancel
     */
    public Cancel cancelService() {
        // Creates a new stub on every call; nothing is cached here.
        return stubCreator.createStub(Cancel.class, stubConfig);
    }

    /**
     * Creates a new stub for the status sub-service
     * @see Status
     */
    public Status statusService() {
        return stubCreator.createStub(Status.class, stubConfig);
    }


    /**
     * Replaces the stub creator and configuration used for
     * sub-services created afterwards.
     *
     * @param stubCreator Stub creator instance
     * @param stubConfig Stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares references. Equal but distinct objects still replace the fields, and nulls are
        // stored as given.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;

    }

}
