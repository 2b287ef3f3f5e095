/*
 * Entry point for the systemhealth_extended services. It holds a StubCreator and StubConfiguration
 * pair and hands out a stub for each request by passing the service interface class to createStub
 * and casting the result. Instances come only from getFactory because the constructor is private.
 * managementNodes() returns a nested factory seeded with the same pair, and
 * updateStubConfiguration swaps the pair for later calls.
 */
package com.vmware.nsx.systemhealth_extended;

import com.vmware.nsx.systemhealth_extended.management_nodes.ManagementNodesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>
 * Note: This class should not be instantiated directly.
 * </p>
 * 
 */
public class SystemhealthExtendedFactory {

    /**
     * Stub creator depending on the execution context.
     */
    private StubCreator stubCreator;

    /**
     * Stub configuration depending on the execution context.
     */
    private StubConfiguration stubConfig;

    private SystemhealthExtendedFactory() {
    }

    /**
     * Sets both fields after construction without null checks, so a null creator surfaces as a
     * NullPointerException only when a service method calls createStub.
     */
    public static SystemhealthExtendedFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SystemhealthExtendedFactory instance = new SystemhealthExtendedFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Nothing is cached here: each service method goes back to stubCreator with the stubConfig
     * held at that moment.
     */
    public EdgeCluster edgeClusterService() {
        return (EdgeCluster) stubCreator.createStub(EdgeCluster.class, stubConfig);
    }

    public EdgeTransportNodes edgeTransportNodesService() {
        return (EdgeTransportNodes) stubCreator.createStub(EdgeTransportNodes.class, stubConfig);
    }

    public HostTransportNodes hostTransportNodesService() {
        return (HostTransportNodes) stubCreator.createStub(HostTransportNodes.class, stubConfig);
    }

    public ManagementCluster managementClusterService() {
        return (ManagementCluster) stubCreator.createStub(ManagementCluster.class, stubConfig);
    }

    public ManagementNodes managementNodesService() {
        return (ManagementNodes) stubCreator.createStub(ManagementNodes.class, stubConfig);
    }

    public Metadata metadataService() {
        return (Metadata) stubCreator.createStub(Metadata.class, stubConfig);
    }

    public VirtualNetworkApplianceCluster virtualNetworkApplianceClusterService() {
        return (VirtualNetworkApplianceCluster) stubCreator.createStub(VirtualNetworkApplianceCluster.class, stubConfig);
    }

    public VirtualNetworkApplianceNodes virtualNetworkApplianceNodesService() {
        return (VirtualNetworkApplianceNodes) stubCreator.createStub(VirtualNetworkApplianceNodes.class, stubConfig);
    }

    /**
     * Returns a fresh child factory on each call, built from the current pair. It is not stored,
     * so a later updateStubConfiguration does not reach it.
     */
    public ManagementNodesFactory managementNodes() {
        return ManagementNodesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update the stub configuration with changed request parameters
     * 
     * @param stubCreator stub creator
     * @param stubConfig stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference with ==, so an equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubCreator == stubCreator 
            && this.stubConfig == stubConfig) {
            return; // Nothing has changed
        }
        // Only stubs and child factories created after this point see the new pair, because the
        // factory keeps no record of those created earlier.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
