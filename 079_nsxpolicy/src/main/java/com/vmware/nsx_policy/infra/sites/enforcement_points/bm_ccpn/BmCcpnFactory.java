package com.vmware.nsx_policy.infra.sites.enforcement_points.bm_ccpn;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The OperationsFactory class provides stub instances that allows client to invoke methods on the
 * Service interface.
 */

public class BmCcpnFactory {
    
    /**
     * Property which provides access to Status service.
     */
    public Status statusService() {
        // Each call asks the creator stored at that moment for a stub. A later
        // updateStubConfiguration therefore applies to stubs requested after it, not to ones
        // already returned.
        return this.stubCreator.createStub(Status.class, stubConfig);
    } 

    /**
     * The OperationsFactory class instance can only be created using the
     * getFactory static function.
     */
    private BmCcpnFactory() {
    }

    /**
     * Return an instance of OperationsFactory which can be used to access
     * various services in the OperationsFactory class.
     *
     * @param stubCreator object that is used to create service instance.
     * @param stubConfig stub configuration
     * @return OperationsFactory instance.
     */
    public static BmCcpnFactory getFactory(StubCreator stubCreator,StubConfiguration stubConfig) {
        // The constructor is private and takes no arguments, so the fields are set here. Neither
        // argument is checked for null; a null creator only fails when statusService is called.
        BmCcpnFactory obj = new BmCcpnFactory();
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
        // This compares references, not equals. An equal but distinct configuration object still
        // replaces the stored one, and the early return applies only when both references are
        // unchanged.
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
