/*
 * Entry point for the cluster-level services. It holds a StubCreator and StubConfiguration pair
 * and uses it to create the State, Status and VirtualNetworkAppliances stubs and the nested
 * allocation and appliance factories. The private constructor means instances come only from
 * getFactory.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters;

import com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.allocation.AllocationFactory;
import com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.VirtualNetworkAppliancesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class VirtualNetworkApplianceClustersFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private VirtualNetworkApplianceClustersFactory() {
    }

    public static VirtualNetworkApplianceClustersFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        VirtualNetworkApplianceClustersFactory instance = new VirtualNetworkApplianceClustersFactory();
            instance.stubCreator = stubCreator;
            instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Each call goes to stubCreator with the current config, so stubs obtained earlier were made
     * with whatever pair was set at that time.
     */
    public State stateService() {
        return stubCreator.createStub(State.class, stubConfig);
    }

    public Status statusService() {
        return stubCreator.createStub(Status.class, stubConfig);
    }

    public VirtualNetworkAppliances virtualNetworkAppliancesService() {
        return stubCreator.createStub(VirtualNetworkAppliances.class, stubConfig);
    }

    /**
     * The child factory is handed this factory's current pair at the moment of the call.
     */
    public AllocationFactory allocation() {
        return AllocationFactory.getFactory(stubCreator, stubConfig);
    }

    public VirtualNetworkAppliancesFactory virtualNetworkAppliances() {
        return VirtualNetworkAppliancesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Compares by reference, not equals. Nulls are stored without a check, and a null stubCreator
     * makes later service calls throw NullPointerException.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig)
            return;
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }


}
