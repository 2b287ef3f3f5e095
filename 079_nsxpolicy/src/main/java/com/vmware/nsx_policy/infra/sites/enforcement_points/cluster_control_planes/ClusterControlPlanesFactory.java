package com.vmware.nsx_policy.infra.sites.enforcement_points.cluster_control_planes;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The OperationsFactory class provides stub instances that allows client to invoke methods on the
 * Service interface.
 */

public class ClusterControlPlanesFactory {
    
    /**
     * Property which provides access to HeartbeatConfig service.
     */
    public HeartbeatConfig heartbeatConfigService() {
        // Each call asks the creator stored at that moment for a stub, so a later
        // updateStubConfiguration applies only to stubs requested after it.
        return this.stubCreator.createStub(HeartbeatConfig.class, stubConfig);
    } 
    /**
     * Property which provides access to Status service.
     */
    public Status statusService() {
        // This and heartbeatConfigService share one creator and configuration, so updating the
        // factory changes what both return afterwards.
        return this.stubCreator.createStub(Status.class, stubConfig);
    } 

    /**
     * The OperationsFactory class instance can only be created using the
     * getFactory static function.
     */
    private ClusterControlPlanesFactory() {
    }

    /**
     * Return an instance of OperationsFactory which can be used to access
     * various services in the OperationsFactory class.
     *
     * @param stubCreator object that is used to create service instance.
     * @param stubConfig stub configuration
     * @return OperationsFactory instance.
     */
    public static ClusterControlPlanesFactory getFactory(StubCreator stubCreator,StubConfiguration stubConfig) {
        // The constructor is private, so the fields are set here. Neither argument is checked; a
        // null creator fails only when a service method is called.
        ClusterControlPlanesFactory obj = new ClusterControlPlanesFactory();
        obj.stubCreator = stubCreator;
        obj.stubConfig = stubConfig;
        return obj;
    }
    
    /**
     * Update the stub configuration that will be used by the Factory to create
     * service instance.
     * @param newStubCreator object that is used to create stub instance.
     * @param stubConfig stub configuration
     */
    public void updateStubConfiguration(StubCreator newStubCreator,StubConfiguration stubConfig) {
        // This is a reference comparison. An equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubCreator == newStubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = newStubCreator;
        this.stubConfig = stubConfig;
    }
    // private variable of type StubCreator that has been used in creating
    // various service instances
    private StubCreator stubCreator;

    // private variable of type StubConfiguration that has been used in creating
    // various service instances
    private StubConfiguration stubConfig;

}
