package com.vmware.nsx_policy.orgs.projects.transit_gateways.ipsec_vpn_services;

import com.vmware.nsx_policy.orgs.projects.transit_gateways.ipsec_vpn_services.sessions.SessionsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Creates stubs for the services of this package and factories for child packages, all from one
 * creator and configuration pair.
 */
public class IpsecVpnServicesFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private IpsecVpnServicesFactory() {
    }

    /**
     * Create an instance of this factory with the provided stub creator and
     * configuration.
     *
     * @param stubCreator Service stub creator
     * @param stubConfig  Service stub configuration to be used to make API
     *                    calls
     * @return Instance of this factory
     */
    public static IpsecVpnServicesFactory getFactory(StubCreator stubCreator,
                                                     StubConfiguration stubConfig) {
        IpsecVpnServicesFactory instance = new IpsecVpnServicesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Service creator for com.vmware.nsx_policy.orgs.projects.transit_gateways.
     * ipsec_vpn_services.LOCAL_ENDPOINTS
     *
     * @return Instance of service com.vmware.nsx_policy.orgs.projects.
     * transit_gateways.ipsec_vpn_services.LocalEndpoints class
     */
    public LocalEndpoints localEndpointsService() {
        // Reads both fields at call time, so a call made after updateStubConfiguration uses the
        // new pair.
        return (LocalEndpoints) this.stubCreator.createStub(LocalEndpoints.class,
                this.stubConfig);
    }

    /**
     * Service creator for com.vmware.nsx_policy.orgs.projects.transit_gateways.
     * ipsec_vpn_services.SESSIONS
     *
     * @return Instance of service com.vmware.nsx_policy.orgs.projects.
     * transit_gateways.ipsec_vpn_services.Sessions class
     */
    public Sessions sessionsService() {
        return (Sessions) this.stubCreator.createStub(Sessions.class,
                this.stubConfig);
    }

    /**
     * Service creator for com.vmware.nsx_policy.orgs.projects.transit_gateways.
     * ipsec_vpn_services.SUMMARY
     *
     * @return Instance of service com.vmware.nsx_policy.orgs.projects.
     * transit_gateways.ipsec_vpn_services.Summary class
     */
    public Summary summaryService() {
        return (Summary) this.stubCreator.createStub(Summary.class,
                this.stubConfig);
    }

    /**
     * Factory for the services of com.vmware.nsx_policy.orgs.projects.transit_gateways.
     * ipsec_vpn_services.sessions package
     *
     * @return Instance of the factory for that package.
     */
    public SessionsFactory sessions() {
        // Passes the pair current now. This factory keeps no reference to the returned
        // SessionsFactory, so a later updateStubConfiguration here leaves it unchanged; it must be
        // updated on its own.
        return SessionsFactory.getFactory(this.stubCreator,
                this.stubConfig);
    }

    /**
     * Update the stub configuration which is used to create the service with
     * this factory. Nothing changes if both arguments are the ones already in use.
     *
     * @param stubCreator new stub creator
     * @param stubConfig new stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // This compares references, not equals(): an equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // No null check. A null stubCreator only fails later, when a service method is called.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
