package com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs;

import com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.VpcLbPoolsFactory;
import com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_virtual_servers.VpcLbVirtualServersFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to creator the child interface stub instances under the namespace.
 */
public class VpcLbsFactory {

    private  StubCreator stubCreator;

    private  StubConfiguration stubConfig;

    /**
     * The constructor is private, so instances come only from getFactory, which sets both fields.
     */
    private VpcLbsFactory() {
    }

    public static VpcLbsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        VpcLbsFactory factory  = new VpcLbsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Stub instance for the DetailedStatus interface
     * @return The instance of the appropriate stub type
     */
    public DetailedStatus detailedStatusService() {
        // Reads stubCreator and stubConfig at call time, so stubs made after
        // updateStubConfiguration use the new pair. Stubs already returned are not touched by this
        // class.
        return stubCreator.createStub(DetailedStatus.class, stubConfig);
    }

    /**
     * Stub instance for the Statistics interface
     * @return The instance of the appropriate stub type
     */
    public Statistics statisticsService() {
        return stubCreator.createStub(Statistics.class, stubConfig);
    }

    /**
     * Stub instance for the Usage interface
     * @return The instance of the appropriate stub type
     */
    public Usage usageService() {
        return stubCreator.createStub(Usage.class, stubConfig);
    }

    /**
     * Factory instance that creates the child interface stubs for the vpc_lb_pools namespace
     * @return The appropriate hierarchical sub factory
     */
    public com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.VpcLbPoolsFactory vpcLbPools() {
        // The child factory copies the current creator and configuration. A later
        // updateStubConfiguration on this factory does not reach child factories already returned.
        return com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.VpcLbPoolsFactory
                .getFactory(stubCreator, stubConfig);
    }

    /**
     * Factory instance that creates the child interface stubs for the vpc_lb_virtual_servers namespace
     * @return The appropriate hierarchical sub factory
     */
    public com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_virtual_servers.VpcLbVirtualServersFactory vpcLbVirtualServers() {
        return com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_virtual_servers.VpcLbVirtualServersFactory
                .getFactory(stubCreator, stubConfig);
    }

    /**
     * Helper method to check if supplied stub creator and configuration 
     * matches with the instance then update the instance stubConfig with
     * the stubConfig supplied in the parameter
     * @param stubCreator
     * @param stubConfig
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference. An equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
