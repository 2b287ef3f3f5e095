package com.vmware.nsx.dhcp;

import com.vmware.nsx.dhcp.servers.ServersFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This class provides a convenient access to managers only
 * services and allows to specify different authentication
 * credentials or security context
 */
public class DhcpFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private DhcpFactory() {
    }

    /**
     * @return a DhcpFactory which optionally can authenticate with different
     * credentials and/or optional security context.
     */
    public static DhcpFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        DhcpFactory dhcpFactory = new DhcpFactory();
        dhcpFactory.stubCreator = stubCreator;
        dhcpFactory.stubConfig = stubConfig;
        return dhcpFactory;
    }

    public RelayProfiles relayProfilesService() {
        // Every service method builds a new stub from the current creator and config.
        return stubCreator.createStub(RelayProfiles.class, stubConfig);
    }

    public Relays relaysService() {
        return stubCreator.createStub(Relays.class, stubConfig);
    }

    public ServerProfiles serverProfilesService() {
        return stubCreator.createStub(ServerProfiles.class, stubConfig);
    }

    /**
     * Gives the servers stub itself; servers() gives the factory for services nested under
     * servers.
     */
    public Servers serversService() {
        return stubCreator.createStub(Servers.class, stubConfig);
    }

    /**
     * Returns a new sub-factory with the current creator and config; a later
     * updateStubConfiguration here does not reach it.
     */
    public ServersFactory servers() {
        return ServersFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update the stub config used when generating stubs.
     * */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {

        // Identity check only; stubs and sub-factories already handed out keep their old settings
        // either way.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig ) {
            // no need to update
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
