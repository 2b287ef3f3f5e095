package com.vmware.vcenter.spbm.sms.ndc;

/**
 * The ``com.vmware.vcenter.spbm.sms.ndc_factory`` interface provides methods to
 * create the stub instances defined by
 * ``com.vmware.vcenter.spbm.sms.ndc_factory``
 */

public class NdcFactory {

    private com.vmware.vapi.bindings.StubFactory stubFactory;

    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields.
     */
    private NdcFactory() {
    }

    /**
     * Returns the NdcFactory instance
     * @param stubFactory stub factory to be used to create client stubs
     * @param stubConfig stub config used for creating stubs
     * @return NdcFactory instance
     */
    public static NdcFactory getFactory(com.vmware.vapi.bindings.StubFactory stubFactory, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        NdcFactory factory = new NdcFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns a stub instance for the NdcNotification service
     * @return a new client stub instance
     */
    public NdcNotification ndcNotificationService() {
        // Every call creates a new stub with the config held at that moment. The cast relies on
        // createStub returning an instance of the requested interface.
        return (NdcNotification) stubFactory.createStub(NdcNotification.class, stubConfig);
    }

    /**
     * Updates StubConfiguration for the current stub factory. New stubs created using this stub factory instance
     * will use newly set StubConfiguration, any existing stubs created before will keep using the old StubConfiguration.
     * @param stubFactory new StubFactory instance to be used for creating client stub
     * @param stubConfig new StubConfiguration. This config will be used for creating new stubs from this factory.
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubFactory stubFactory, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compared by reference, so equal but distinct objects still replace both fields. Passing
        // the same pair leaves the factory unchanged.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }

}
