package com.vmware.nsx_policy.global_infra.context_profiles.custom_attributes;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The Factory class provides a static method to get the factory instance, which creates the service stubs.
 */
public class CustomAttributesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory.
     */
    private CustomAttributesFactory() {}

    /** Get factory instance.
     *
     * @param stubCreator The executor/connector etc used to create the stub.
     * @param stubConfig The stub configuration.
     */
    public static CustomAttributesFactory getFactory(StubCreator stubCreator,
                                                  StubConfiguration stubConfig) {
        // Each call returns a new factory. Nothing is cached or shared between calls.
        CustomAttributesFactory instance = new CustomAttributesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
      * @return com.vmware.nsx_policy.global_infra.context_profiles.custom_attributes.Default 
      */
    public com.vmware.nsx_policy.global_infra.context_profiles.custom_attributes.Default default_Service() {
        // A new stub is made on every call from the current creator and config.
        // updateStubConfiguration therefore affects only stubs created after it.
        return stubCreator.createStub(com.vmware.nsx_policy.global_infra.context_profiles.custom_attributes.Default.class, stubConfig);
    }

    /** Update the connection pointed by the factory.
     *
     * @param stubCreator The executor/connector etc used to create the stub.
     * @param stubConfig The stub configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                                  StubConfiguration stubConfig){
        // Compares references. An equal but distinct config object still replaces the stored one.
        if(this.stubCreator != stubCreator || this.stubConfig != stubConfig){
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
