/*
 * Hands out client stubs for the services under a tier-1 locale service, and factories for three
 * nested groups, all built from one StubCreator and StubConfiguration. Each service method asks
 * the creator for a new stub of the requested interface and casts it. Each sub-factory method
 * builds a new factory that shares the same pair. Instances come only from getFactory, and
 * updateStubConfiguration swaps the pair for later calls.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interface_groups.InterfaceGroupsFactory;
import com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces.InterfacesFactory;
import com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.ipsec_vpn_services.IpsecVpnServicesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class LocaleServicesFactory {

    private LocaleServicesFactory() {
        // instances are created through getFactory
    }

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Sets both fields right after construction without checking them, so a null creator surfaces
     * only when a service method is called.
     */
    public static LocaleServicesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        LocaleServicesFactory instance = new LocaleServicesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public ArpProxies arpProxiesService() {
        // The cast relies on createStub returning an implementation of the class it was given.
        return (ArpProxies) stubCreator.createStub(ArpProxies.class, stubConfig);
    }

    public FloodProtectionProfileBindings floodProtectionProfileBindingsService() {
        return (FloodProtectionProfileBindings) stubCreator.createStub(FloodProtectionProfileBindings.class, stubConfig);
    }

    public GatewayFirewall gatewayFirewallService() {
        return (GatewayFirewall) stubCreator.createStub(GatewayFirewall.class, stubConfig);
    }

    public InterfaceGroups interfaceGroupsService() {
        return (InterfaceGroups) stubCreator.createStub(InterfaceGroups.class, stubConfig);
    }

    public Interfaces interfacesService() {
        return (Interfaces) stubCreator.createStub(Interfaces.class, stubConfig);
    }

    public ServiceInterfaces serviceInterfacesService() {
        return (ServiceInterfaces) stubCreator.createStub(ServiceInterfaces.class, stubConfig);
    }

    public SessionTimerProfileBindings sessionTimerProfileBindingsService() {
        return (SessionTimerProfileBindings) stubCreator.createStub(SessionTimerProfileBindings.class, stubConfig);
    }

    /**
     * Returns a new sub-factory on each call, sharing this factory's creator and configuration as
     * they are at that moment.
     */
    public InterfaceGroupsFactory interfaceGroups() {
        return InterfaceGroupsFactory.getFactory(stubCreator, stubConfig);
    }

    public InterfacesFactory interfaces() {
        return InterfacesFactory.getFactory(stubCreator, stubConfig);
    }

    public IpsecVpnServicesFactory ipsecVpnServices() {
        return IpsecVpnServicesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Affects only stubs and factories requested after this call; those already handed out keep
     * what they were built with.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
