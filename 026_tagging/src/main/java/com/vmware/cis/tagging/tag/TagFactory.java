package com.vmware.cis.tagging.tag;

/**
 * A factory class which can be used to create a given service.
 */
public class TagFactory {

    /**
     * Neither field is checked, so a null fails only when a service is requested.
     */
    private com.vmware.vapi.bindings.StubFactory stubFactory;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Instances come only from getFactory.
     */
    private TagFactory() {
    }

    /**
     * Stores both references without copying or checking them.
     */
    public static TagFactory getFactory(com.vmware.vapi.bindings.StubFactory stubFactory, 
                                              com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        TagFactory instance = new TagFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }
    /** 
     * Return a new stub instance for the Host service using the factory context's stub
     *    factory and stub config.
     *
     * @return A stub instance representing the Host service.
     */
    public Host hostService() {
        // Creates a new Host stub on each call.
        return (Host) this.stubFactory.createStub(Host.class, this.stubConfig);
    }

    /** 
     * Return a new stub instance for the VM service using the factory context's stub
     *    factory and stub config.
     *
     * @return A stub instance representing the VM service.
     */
    public VM VMService() {
        // Each call returns a fresh VM stub that is bound to the current factory and config.
        return (VM) this.stubFactory.createStub(VM.class, this.stubConfig);
    }

    /** 
     * Updates the stub factory and stub config of this factory class.
     *
     * @param stubFactory New stub factory
     * @param stubConfig New stub config
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubFactory stubFactory,
                                        com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Uses reference equality. A different but equal config still replaces the stored one.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            // No update to the stub configuration
            return;
        }    
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
