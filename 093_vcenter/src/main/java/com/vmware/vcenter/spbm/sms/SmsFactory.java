package com.vmware.vcenter.spbm.sms;

import com.vmware.vcenter.spbm.sms.ndc.NdcFactory;

/**
 * The ``com.vmware.vcenter.spbm.sms_factory`` interface provides methods to
 * create the stub instances defined by
 * ``com.vmware.vcenter.spbm.sms_factory``
 */

public class SmsFactory {

    private com.vmware.vapi.bindings.StubFactory stubFactory;

    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Private so that every instance is made through getFactory, which sets both fields.
     */
    private SmsFactory() {
    }

    /**
     * Returns the SmsFactory instance
     * @param stubFactory stub factory to be used to create client stubs
     * @param stubConfig stub config used for creating stubs
     * @return SmsFactory instance
     */
    public static SmsFactory getFactory(com.vmware.vapi.bindings.StubFactory stubFactory, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        SmsFactory factory = new SmsFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns the NdcFactory instance
     * @return NdcFactory instance
     */
    public NdcFactory ndc() {
        // A new NdcFactory is made on each call from the values held now, so one obtained earlier
        // keeps its old factory and config after updateStubConfiguration.
        return NdcFactory.getFactory(stubFactory, stubConfig);
    }

    /**
     * Updates StubConfiguration for the current stub factory. New stubs created using this stub factory instance
     * will use newly set StubConfiguration, any existing stubs created before will keep using the old StubConfiguration.
     * @param stubFactory new StubFactory instance to be used for creating client stub
     * @param stubConfig new StubConfiguration. This config will be used for creating new stubs from this factory.
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubFactory stubFactory, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compared by reference, so equal but distinct objects still replace the fields.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }

}
