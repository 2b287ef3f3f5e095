/*
 * Hands out client stubs for the five services of this package, each built by the held StubCreator
 * with the held StubConfiguration. Every service method asks the creator for a new stub on each
 * call, so a later updateStubConfiguration applies to stubs requested after it.
 */
package com.vmware.vcenter.fault_domain_groups;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Creates the service stubs of the fault domain groups package.
 */
public class FaultDomainGroupsFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    /**
     * Instances come only from here because the constructor is private, and a new instance starts
     * with both fields null until they are set here.
     */
    public static FaultDomainGroupsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        FaultDomainGroupsFactory factory = new FaultDomainGroupsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }
    private FaultDomainGroupsFactory() {
        //Prevent instantiation
    }
    public Clusters clustersService() {
        // The cast relies on createStub returning an object that implements the requested
        // interface.
        return (Clusters) this.stubCreator.createStub(Clusters.class, stubConfig);
    }
    public Domains domainsService() {
        return (Domains) this.stubCreator.createStub(Domains.class, stubConfig);
    }
    public Hosts hostsService() {
        return (Hosts) this.stubCreator.createStub(Hosts.class, stubConfig);
    }
    public Members membersService() {
        return (Members) this.stubCreator.createStub(Members.class, stubConfig);
    }
    public VirtualMachines virtualMachinesService() {
        return (VirtualMachines) this.stubCreator.createStub(VirtualMachines.class, stubConfig);
    }
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig)
    {
        // Both references are replaced when either one differs from the held pair.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
