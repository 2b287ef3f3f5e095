package com.vmware.esx.settings.internal.notifications;

/**
 * Factory Class to provide top level services
 *
 */
public class NotificationsFactory {

    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Factory constructor
     *
     */
    private NotificationsFactory() {
    }

    /**
     * Return a new instance of the factory
     *
     * @param stubCreator StubCreator responsible for creating stubs
     * @param stubConfig StubConfiguration that will be used by all the services
     * @return New instance of NotificationsFactory
     */
    public static NotificationsFactory getFactory(
            com.vmware.vapi.bindings.StubCreator stubCreator, 
            com.vmware.vapi.bindings.StubConfiguration stubConfig){
        // A private constructor plus this method means every instance starts with both fields set.
        NotificationsFactory instance = new NotificationsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Creates a new stub on each call, using the current creator and configuration.
     */
    public  com.vmware.esx.settings.internal.notifications.Certificate certificateService() {
        return stubCreator.createStub(com.vmware.esx.settings.internal.notifications.Certificate.class, stubConfig);
    }

    /**
     * Update stub configuration if the specified StubConfiguration 
     * or StubCreator object differs from the previous factory stub configuration
     * 
     * @param stubCreator StubCreator responsible for creating stubs
     * @param stubConfig StubConfiguration that will be used by all services
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator, 
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compares by identity, so an equal but distinct configuration still replaces the old one.
        // Stubs already created keep their old settings.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
