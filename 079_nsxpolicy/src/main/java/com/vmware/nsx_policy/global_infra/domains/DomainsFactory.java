/*
 * Hands out client stubs for the services under global-infra domains, and factories for the nested
 * service groups, all sharing one StubCreator and StubConfiguration. Instances come only from
 * getFactory, since the constructor is private. Each service method asks the creator for a stub of
 * the named interface and casts it to that type. Each nested-factory method builds a child factory
 * from the current creator and configuration. updateStubConfiguration swaps both values, which
 * affects only stubs and child factories obtained after the call.
 */
package com.vmware.nsx_policy.global_infra.domains;

import com.vmware.nsx_policy.global_infra.domains.gateway_policies.GatewayPoliciesFactory;
import com.vmware.nsx_policy.global_infra.domains.groups.GroupsFactory;
import com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies.IntrusionServiceGatewayPoliciesFactory;
import com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies.IntrusionServicePoliciesFactory;
import com.vmware.nsx_policy.global_infra.domains.security_policies.SecurityPoliciesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class DomainsFactory {

    /**
     * Set by getFactory and replaced only through updateStubConfiguration; every service and
     * child-factory method reads these two fields.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private DomainsFactory() {}

    /**
     * The arguments are stored without any null check, so a null creator only fails later, when a
     * service method calls it.
     */
    public static DomainsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        DomainsFactory instance = new DomainsFactory();

        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public DomainDeploymentMaps domainDeploymentMapsService() {
        // The cast relies on createStub returning an instance of the class it was asked for;
        // whatever it returns is handed to the caller.
        return (DomainDeploymentMaps) stubCreator.createStub(
                DomainDeploymentMaps.class,
                stubConfig);
    }

    public FirewallSessionTimerProfileBindingMaps firewallSessionTimerProfileBindingMapsService() {
        return (FirewallSessionTimerProfileBindingMaps) stubCreator.createStub(
                FirewallSessionTimerProfileBindingMaps.class,
                stubConfig);
    }

    public GatewayPolicies gatewayPoliciesService() {
        return (GatewayPolicies) stubCreator.createStub(
                GatewayPolicies.class,
                stubConfig);
    }

    public Groups groupsService() {
        return (Groups) stubCreator.createStub(
                Groups.class,
                stubConfig);
    }

    public IntrusionServiceGatewayPolicies intrusionServiceGatewayPoliciesService() {
        return (IntrusionServiceGatewayPolicies) stubCreator.createStub(
                IntrusionServiceGatewayPolicies.class,
                stubConfig);
    }

    public IntrusionServicePolicies intrusionServicePoliciesService() {
        return (IntrusionServicePolicies) stubCreator.createStub(
                IntrusionServicePolicies.class,
                stubConfig);
    }

    public SecurityPolicies securityPoliciesService() {
        return (SecurityPolicies) stubCreator.createStub(
                SecurityPolicies.class,
                stubConfig);
    }

    /**
     * The child factory receives the creator and configuration in use at this moment; a later
     * updateStubConfiguration on this factory does not reach children built before it.
     */
    public GatewayPoliciesFactory gatewayPolicies() {
        return GatewayPoliciesFactory.getFactory(stubCreator, stubConfig);
    }

    public GroupsFactory groups() {
        return GroupsFactory.getFactory(stubCreator, stubConfig);
    }

    public IntrusionServiceGatewayPoliciesFactory intrusionServiceGatewayPolicies() {
        return IntrusionServiceGatewayPoliciesFactory.getFactory(stubCreator, stubConfig);
    }

    public IntrusionServicePoliciesFactory intrusionServicePolicies() {
        return IntrusionServicePoliciesFactory.getFactory(stubCreator, stubConfig);
    }

    public SecurityPoliciesFactory securityPolicies() {
        return SecurityPoliciesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update StubConfiguration instance for the factory.
     *
     * @param stubCreator the stubCreator to set for the factory
     * @param stubConfig stub configuration instance to use for the factory
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The comparison is by identity, so a configuration that is equal but a different object
        // still replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
