package com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

/**
 * Hands out session service stubs that all use one StubCreator and StubConfiguration.
 */
public class SessionsFactory {


    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    // Prevent class from direct instantiation 
    private SessionsFactory() {}

    /**
    * Creates a new SessionsFactory instance with the given {@code stubCreator} and {@code stubConfig}
     * @param stubCreator StubCreator instance to be used for creating stubs.
     * @param stubConfig StubConfiguration instance to be used for creating stubs.
     */
    public static SessionsFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Fields are set after the private constructor, so getFactory is the only way to obtain an
        // instance.
        SessionsFactory instance = new SessionsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }


    public com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions.DetailedStatus
         detailedStatusService() {
        // Each call asks the current stubCreator with the current stubConfig.
        // updateStubConfiguration therefore affects only services requested afterwards.
        return (com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions.DetailedStatus) stubCreator.createStub(com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions.DetailedStatus.class, stubConfig);
    }

    public com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions.Statistics
         statisticsService() {
        return (com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions.Statistics) stubCreator.createStub(com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions.Statistics.class, stubConfig);
    }

    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Comparison is by reference. An equal but distinct configuration object still replaces
        // the stored one.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
