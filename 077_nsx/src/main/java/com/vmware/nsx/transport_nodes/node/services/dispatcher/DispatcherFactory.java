package com.vmware.nsx.transport_nodes.node.services.dispatcher;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for <code>Dispatcher</code> resources. Use this factory to
 * access service under node/services. For example,
 * <p>
 * &nbsp;&nbsp;&nbsp;&nbsp;DispatcherFactory factory;
 * <br>&nbsp;&nbsp;&nbsp;&nbsp;com.vmware.nsx.transport_nodes.node.services.dispatcher.Status
 * client = factory.statusService();
 */
public class DispatcherFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    /**
     * Private so that instances come only from getFactory, which fills in both fields.
     */
    private DispatcherFactory() {
    }

    /**
     * Creates an instance of the DispatcherFactory
     *
     * @return The DispatcherFactory object
     * @param stubCreator stubCreator object
     * @param stubConfig stubConfig object
     */
    public static DispatcherFactory getFactory(StubCreator stubCreator,
                                               StubConfiguration stubConfig) {
        // Neither argument is checked; a null creator shows up as a NullPointerException only when
        // statusService runs.
        DispatcherFactory factory = new DispatcherFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Creates an instance of the client for
     * the service com.vmware.nsx.transport_nodes.node.services.dispatcher.Status
     *
     * @return Instance of com.vmware.nsx.transport_nodes.node.services.dispatcher.Status
     */
    public Status statusService() {
        // Each call creates a new stub from the current creator and config, so stubs returned
        // earlier keep what they were built with.
        return ((Status)this.stubCreator.createStub(
                             com.vmware.nsx.transport_nodes.node.services.dispatcher.Status.class,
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
        // This is a reference comparison; passing the same objects changes nothing, while an equal
        // copy replaces the stored one.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig)
        {
             this.stubCreator = stubCreator;
             this.stubConfig = stubConfig;
        }
    }
}
