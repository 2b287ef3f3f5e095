package com.vmware.nsx_policy.infra.route_controllers.interfaces;

import com.vmware.nsx_policy.infra.route_controllers.interfaces.statistics.StatisticsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The Factory class has functionality to provide access to the Client side
 * proxy classes to the services available under the parent interface.
 * 
 * This class provides
 * <tt>public &lt;T&gt; T service()</tt> methods, where T is a service
 * available under the parent interface.
 * This will return an instance of a client side interface to access the service.
 * 
 * This class also provides
 * <tt>public &lt;T&gt; T factory()</tt> methods, where T is a factory
 * available under the parent interface. This method will return an instance
 * of the corresponding Factory class. This can be used to access nested
 * services.
 */
public class InterfacesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;


    /**
     * Private so instances come only from getFactory, which sets both fields before the factory is
     * handed out.
     */
    private InterfacesFactory() {

    }


    /**
     * Get an instance of the factory.
     * @param stubCreator The stub creator for the stubs created by the factory.
     * @param stubConfig The stubConfig for the stubs created by the factory.
     * @return An instance of the factory.
     */
    public static InterfacesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Each call builds a new factory; no instance is cached or shared between callers.
        InterfacesFactory instance = new InterfacesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Get an instance of <tt>statistics</tt> service.
     * @return An instance of the <tt>statistics</tt> service.
     */
    public Statistics statisticsService() {
        // A new stub is created on every call from the creator and configuration held at that
        // moment.
        return (Statistics) stubCreator.createStub(Statistics.class, stubConfig);
    }
    
    /**
     * Get an instance of <tt>statistics</tt> factory.
     * @return An instance of the <tt>statistics</tt> factory.
     */
    public StatisticsFactory statistics() {
        // The nested factory receives the current creator and configuration; a later
        // updateStubConfiguration here does not reach factories already returned.
        return StatisticsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Replaces the creator and configuration used by later service and factory calls; stubs
     * created earlier keep what they were built with.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Reference equality, not equals: an equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
