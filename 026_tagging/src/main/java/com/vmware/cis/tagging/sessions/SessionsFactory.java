package com.vmware.cis.tagging.sessions;

/**
 * A factory class which can be used to create a given service.
 */
public class SessionsFactory {

    /**
     * Neither field is checked for null, so a null factory fails only when a service is requested.
     */
    private com.vmware.vapi.bindings.StubFactory stubFactory;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * The constructor is private so that instances come only from getFactory.
     */
    private SessionsFactory() {
    }

    /**
     * Stores both references as given. Nothing is copied or validated.
     */
    public static SessionsFactory getFactory(com.vmware.vapi.bindings.StubFactory stubFactory, 
                                              com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        SessionsFactory instance = new SessionsFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }
    /** 
     * Return a new stub instance for the SessionManager service using the factory context's stub
     *    factory and stub config.
     *
     * @return A stub instance representing the SessionManager service.
     */
    public SessionManager sessionManagerService() {
        // Creates a new stub on every call. Stubs created earlier keep the factory and config they
        // were built with.
        return (SessionManager) this.stubFactory.createStub(SessionManager.class, this.stubConfig);
    }

    /** 
     * Updates the stub factory and stub config of this factory class.
     *
     * @param stubFactory New stub factory
     * @param stubConfig New stub config
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubFactory stubFactory,
                                        com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // The check compares references, so an equal but distinct config object still counts as an
        // update.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            // No update to the stub configuration
            return;
        }    
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
