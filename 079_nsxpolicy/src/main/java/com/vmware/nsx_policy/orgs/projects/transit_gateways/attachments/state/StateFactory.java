package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state;

import com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.interfaces.InterfacesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to get nested service.
 */
public class StateFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory.
     */
    private StateFactory() {}

    /**     
     * Return an instance of {@link StateFactory} which creates stub instances
     * of type {@link Interfaces} and nested service types using the given
     * input <tt>stubCreator</tt> object.
     * 
     * @param stubCreator {@link com.vmware.vapi.bindings.StubCreator}     
     * @param stubConfig Generic stub configuration such as security context,
     *      request dispatcher configuration, etc to be used as default settings
     *      for the service.
     */
    public static StateFactory getFactory(final StubCreator stubCreator , final StubConfiguration stubConfig) {
        final StateFactory instance = new StateFactory();
        instance.stubCreator = stubCreator;        
        instance.stubConfig = stubConfig;
        return instance;
    }

    /* Factory method for {@link Interfaces} service. */
    public Interfaces interfacesService() {
        // Each call creates a new stub from the current creator and config. Stubs created earlier
        // keep whatever they were given.
        return (Interfaces) this.stubCreator.createStub(Interfaces.class, this.stubConfig);
    }

    /* Factory method for nested service InterfacesFactory. */
    public InterfacesFactory interfaces() {
        // The nested factory receives the current creator and config. A later
        // updateStubConfiguration on this factory does not reach it.
        return InterfacesFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Replaces the stub creator and stub configuration used for
     * services created afterwards.
     *
     * @param stubCreator stub creator to be used
     * @param stubConfig stub configuration to be used
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // If both arguments are the same objects already held, nothing changes. Otherwise both are
        // replaced as given, null included.
        if(this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }        
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
