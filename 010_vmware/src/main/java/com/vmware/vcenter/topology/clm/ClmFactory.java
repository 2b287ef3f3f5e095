package com.vmware.vcenter.topology.clm;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>The {@code ClmFactory} class is a factory class for stub interfaces.
 */
public class ClmFactory {

    private ClmFactory() {
    }


    // Member variables for holding connection
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Factory method to get the ClmFactory instance for creating
     * stub interfaces.
     * 
     * @param creator       - StubCreator instance
     * @param config        - StubConfiguration instance
     * 
     * @return ClmFactory instance
     */
    public static ClmFactory getFactory(StubCreator creator, StubConfiguration config) {
        ClmFactory result = new ClmFactory();
        result.stubCreator = creator;
        result.stubConfig = config;
        return result;
    }


    /**
     * Creates capabilityService stub interface
     * @return capabilityService Stub interface
     */
    public Capability capabilityService() {
        // Each call asks the creator for a new stub, using whatever creator and configuration are
        // current at that time.
        return (Capability)stubCreator.createStub(Capability.class, stubConfig);
    }


    /**
     * Updates the connection objects for stub interfaces instances.
     * Returns if the connection objects are same.
     * 
     * @param creator       - New StubCreator instance
     * @param config        - New StubConfiguration instance
     */
    public void updateStubConfiguration(StubCreator creator, StubConfiguration config) {
        // Return if there is no change since the member variables are set by reference
        if (stubCreator == creator && stubConfig == config) {
            return;
        } else {
            this.stubCreator = creator;
            this.stubConfig = config;
        }
    }
}
