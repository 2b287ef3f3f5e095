package com.vmware.nsx.transport_nodes.node.services.ssh;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create various service stubs under com.vmware.nsx.transport_nodes.node.services.ssh
 * package. 
 */
public class SshFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so instances come only from getFactory.
     */
    private SshFactory() {

    }

    /**
     * Return the implementation of this factory class associated with the given
     * stub creator and stub configuration.
     *
     * @param stubCreator
     *      An instance of {@link StubCreator} used to create
     *       stubs.
     * @param stubConfig
     *      An instance of {@link StubConfiguration} used for invocation.
     */
    public static SshFactory getFactory(StubCreator stubCreator, 
            StubConfiguration stubConfig) {
        // Both arguments are stored as given; a null creator fails only when a service stub is
        // requested.
        SshFactory factory = new SshFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;

        return factory;
    }

    /**
    * Returns an instance of stub for <tt>com.vmware.nsx.transport_nodes.node.services.ssh.notify_mpa</tt>
    * service
    */
    public com.vmware.nsx.transport_nodes.node.services.ssh.NotifyMpa notifyMpaService() {
        // Every call creates a new stub; the caller owns it.
        return stubCreator.createStub(
            com.vmware.nsx.transport_nodes.node.services.ssh.NotifyMpa.class, stubConfig);
    }
    /**
    * Returns an instance of stub for <tt>com.vmware.nsx.transport_nodes.node.services.ssh.status</tt>
    * service
    */
    public com.vmware.nsx.transport_nodes.node.services.ssh.Status statusService() {
        return stubCreator.createStub(
            com.vmware.nsx.transport_nodes.node.services.ssh.Status.class, stubConfig);
    }

    /**
     * Update the stubCreator and stubConfig information for the factory
     * instance.
     *
     * @param stubCreator
     *      An instance of {@link StubCreator} used to create
     *       stubs.
     * @param stubConfig
     *      An instance of {@link StubConfiguration} used for invocation.
     */
     public void updateStubConfiguration(StubCreator stubCreator, 
                                         StubConfiguration stubConfig) {
        // Reference comparison; an equal but distinct config still counts as a change. Stubs
        // created earlier keep their old settings.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig)
            return;

        this.stubCreator = stubCreator;
        this.stubConfig  = stubConfig;
   }
}
