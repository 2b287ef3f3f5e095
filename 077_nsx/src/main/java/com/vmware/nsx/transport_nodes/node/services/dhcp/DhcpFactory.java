package com.vmware.nsx.transport_nodes.node.services.dhcp;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for <code>Dhcp</code> resources. Use this factory to
 * access service under node/services. For example,
 * <p>
 * &nbsp;&nbsp;&nbsp;&nbsp;DhcpFactory factory;
 * <br>&nbsp;&nbsp;&nbsp;&nbsp;com.vmware.nsx.transport_nodes.node.services.dhcp.Status
 * client = factory.statusService();
 */
public class DhcpFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    /**
     * Private so that instances come only from getFactory, which sets both fields.
     */
    private DhcpFactory() {
    }

    /**
     * Creates an instance of the DhcpFactory
     *
     * @return The DhcpFactory object
     * @param stubCreator stubCreator object
     * @param stubConfig stubConfig object
     */
    public static DhcpFactory getFactory(StubCreator stubCreator,
                                         StubConfiguration stubConfig) {
        // No argument is checked here; a null creator shows up later as a NullPointerException in
        // statusService.
        DhcpFactory factory = new DhcpFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Creates an instance of the client for
     * the service com.vmware.nsx.transport_nodes.node.services.dhcp.Status
     *
     * @return Instance of com.vmware.nsx.transport_nodes.node.services.dhcp.Status
     */
    public Status statusService() {
        // Builds a new stub on every call from the current creator and config, so
        // updateStubConfiguration affects only stubs created after it.
        return ((Status)this.stubCreator.createStub(
                             com.vmware.nsx.transport_nodes.node.services.dhcp.Status.class,
                             this.stubConfig));
    }

    /**
     * Updates the stub creator and stub configuration
     * that could be used to create new instances
     * of service clients using this factory object.
     *
     * @param stubCreator stubCreator object
     * @param stubConfig stubConfig object
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct object still replaces the stored one.
        // Nulls are stored as given.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig)
        {
             this.stubCreator = stubCreator;
             this.stubConfig = stubConfig;
        }
    }
}
