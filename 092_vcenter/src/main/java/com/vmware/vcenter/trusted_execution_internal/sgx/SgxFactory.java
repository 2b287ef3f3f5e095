package com.vmware.vcenter.trusted_execution_internal.sgx;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * The ``SgxFactory`` factory provides an entry point into the ``com.vmware.vcenter.trusted_execution_internal.sgx`` module.
 */
public class SgxFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private SgxFactory() {

    }

    /**
     * Creates a ``SgxFactory`` instance.
     */
    public static SgxFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        SgxFactory instance = new SgxFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }


    /**
     * Return the stub for interface <tt>com.vmware.vcenter.trusted_execution_internal.sgx.Hosts</tt>.
     *
     * @return A stub instance.
     */
    public Hosts hostsService() {
        // A new stub is made on each call, so stubs made earlier keep the old settings after
        // updateStubConfiguration.
        return (Hosts) stubFactory.createStub(com.vmware.vcenter.trusted_execution_internal.sgx.Hosts.class, stubConfig);
    }

    /**
     * Updates the stubFactory and stubConfig configurations.
     *
     * @param stubFactory the new stub factory
     * @param stubConfig the new stub configuration
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares by reference; a new but equal configuration still replaces the old one.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;

    }
}
