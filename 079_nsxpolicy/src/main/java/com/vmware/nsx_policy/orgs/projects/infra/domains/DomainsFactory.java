/*
 * Hands out service stubs and child factories for the domains level, all built from one
 * StubCreator and StubConfiguration. Instances come only from getFactory, which stores that pair.
 * Each service method asks the creator for a stub of the requested interface and casts it. Each
 * child-factory method passes the same pair down, so sub-packages share the configuration.
 * updateStubConfiguration replaces the pair for calls made afterwards.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains;

import com.vmware.nsx_policy.orgs.projects.infra.domains.gateway_policies.GatewayPoliciesFactory;
import com.vmware.nsx_policy.orgs.projects.infra.domains.groups.GroupsFactory;
import com.vmware.nsx_policy.orgs.projects.infra.domains.intrusion_service_policies.IntrusionServicePoliciesFactory;
import com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.SecurityPoliciesFactory;

/**
 * The {@link DomainsFactory} creates the service stubs of this package and the
 * factories of its sub-packages.
 */
public class DomainsFactory {
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Private so that getFactory is the only way to create a factory and the only place the two
     * fields are first set.
     */
    private DomainsFactory() {
    }

    public static DomainsFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        DomainsFactory factory = new DomainsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    public FirewallFloodProtectionProfileBindingMaps firewallFloodProtectionProfileBindingMapsService() {
        // The cast assumes createStub returns an instance of the class passed in. createStub is
        // called again on every call, so callers that want one stub should keep the returned
        // object.
        return (FirewallFloodProtectionProfileBindingMaps) this.stubCreator.createStub(FirewallFloodProtectionProfileBindingMaps.class, this.stubConfig);
    }

    public FirewallSessionTimerProfileBindingMaps firewallSessionTimerProfileBindingMapsService() {
        return (FirewallSessionTimerProfileBindingMaps) this.stubCreator.createStub(FirewallSessionTimerProfileBindingMaps.class, this.stubConfig);
    }

    public GatewayPolicies gatewayPoliciesService() {
        return (GatewayPolicies) this.stubCreator.createStub(GatewayPolicies.class, this.stubConfig);
    }

    public Groups groupsService() {
        return (Groups) this.stubCreator.createStub(Groups.class, this.stubConfig);
    }

    public IntrusionServicePolicies intrusionServicePoliciesService() {
        return (IntrusionServicePolicies) this.stubCreator.createStub(IntrusionServicePolicies.class, this.stubConfig);
    }

    public SecurityPolicies securityPoliciesService() {
        return (SecurityPolicies) this.stubCreator.createStub(SecurityPolicies.class, this.stubConfig);
    }

    /**
     * gatewayPolicies factory
     *
     * @return GatewayPoliciesFactory created with this factory's configuration
     */
    public GatewayPoliciesFactory gatewayPolicies() {
        // The child factory is built on each call from the current creator and configuration;
        // nothing is cached here.
        return GatewayPoliciesFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * groups factory
     *
     * @return GroupsFactory created with this factory's configuration
     */
    public GroupsFactory groups() {
        return GroupsFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * intrusionServicePolicies factory
     *
     * @return IntrusionServicePoliciesFactory created with this factory's configuration
     */
    public IntrusionServicePoliciesFactory intrusionServicePolicies() {
        return IntrusionServicePoliciesFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * securityPolicies factory
     *
     * @return SecurityPoliciesFactory created with this factory's configuration
     */
    public SecurityPoliciesFactory securityPolicies() {
        return SecurityPoliciesFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // The comparison is by reference, not equals. The method returns early only when both
        // arguments are the very objects already held; otherwise both fields are replaced
        // together. Stubs created earlier are not touched, because only the two fields change.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
