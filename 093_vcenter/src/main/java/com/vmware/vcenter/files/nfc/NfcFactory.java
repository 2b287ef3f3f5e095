package com.vmware.vcenter.files.nfc;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vcenter.files.nfc.tickets.TicketsFactory;

/**
 * A top-level factory class which provides access to all the other factory
 * classes in this package.
 */
public class NfcFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances are only obtained through getFactory.
     */
    private NfcFactory() {
    }

    /**
     * Get the factory instance.
     *
     * @param stubFactory stub factory to use
     * @param stubConfig  stub configuration to use
     */
    public static NfcFactory getFactory(StubFactory stubFactory,
            StubConfiguration stubConfig) {
        NfcFactory instance = new NfcFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig  = stubConfig;
        return instance;
    }

    /**
     * Builds a new TicketsFactory from the current fields on each call, so updateStubConfiguration
     * only affects factories obtained after it.
     */
    public TicketsFactory tickets() {
        return TicketsFactory.getFactory(this.stubFactory, this.stubConfig);
    }

    /**
     * Update the factory instances with the stub configuration to be used.
     *
     * @param stubFactory stub factory to use
     * @param stubConfig  stub configuration to use
     */
    public void updateStubConfiguration(StubFactory stubFactory,
            StubConfiguration stubConfig) {
        // Compares by reference: an equal but distinct factory or configuration object still
        // replaces the stored one.
        if ((this.stubFactory == stubFactory) && (this.stubConfig == stubConfig)) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig  = stubConfig;
    }
}
