package com.vmware.nsx_policy.infra.dhcp_server_configs;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory to access service interfaces of package com.vmware.nsx_policy.infra.dhcp_server_configs.
 */
public class DhcpServerConfigsFactory  {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * The constructor is private, so instances come only from getFactory, which sets both fields.
     */
    private DhcpServerConfigsFactory() {
    }

    public static DhcpServerConfigsFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // Neither argument is checked here; a null creator fails only when a service method is
        // first called.
        DhcpServerConfigsFactory factory = new DhcpServerConfigsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Return an instance of leases service supporting
     * synchronous & asynchronous invocation of service operations
     */
    public Leases leasesService() {
        // Each call asks the creator for a new stub, and no stub is cached. The fields are read at
        // call time, so a later updateStubConfiguration affects only stubs created after it.
        return (Leases) this.stubCreator.createStub(Leases.class, stubConfig);
    }

    /**
     * Return an instance of state service supporting
     * synchronous & asynchronous invocation of service operations
     */
    public State stateService() {
        return (State) this.stubCreator.createStub(State.class, stubConfig);
    }

    /**
     * Return an instance of stats service supporting
     * synchronous & asynchronous invocation of service operations
     */
    public Stats statsService() {
        return (Stats) this.stubCreator.createStub(Stats.class, stubConfig);
    }

    /**
     * Return an instance of status service supporting
     * synchronous & asynchronous invocation of service operations
     */
    public Status statusService() {
        return (Status) this.stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Update the {@link StubCreator} and {@link StubConfiguration} in use.
     *
     * @param stubCreator new stub creator to use
     * @param stubConfig  new stub configuration to use
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Reference comparison. Passing the same two objects again changes nothing, while an equal
        // but distinct configuration object is still stored.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
