package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/** 
 * Factory class for creating supported service instances.
 */
public class StorageprofileFactory {
	
	// The stub factory.
    private StubFactory stubFactory;

    // The stub configuration.
    private StubConfiguration stubConfig;
    
	/**
	 * Instances are only created through getFactory.
	 */
	private StorageprofileFactory() {
		// Prevent external instantiation.
	}
	
	/**
     * Factory method to create an instance of this factory.
     *
     * @param stubFactory The stub factory.
     * @param stubConfig  The associated stub configuration.
     * @return A new instance of this factory.
     */
    public static StorageprofileFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
    	StorageprofileFactory instance = new StorageprofileFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;

        return instance;
    }
    
    /**
     *
     * @return The corresponding data service instance.
     */
    public StorageProfileInternalService storageProfileInternalServiceService() {
    	// A new stub is created on each call from the current factory and configuration; earlier
    	// stubs keep the ones they were built with.
    	return (StorageProfileInternalService) this.stubFactory.createStub(StorageProfileInternalService.class,
                                                                      this.stubConfig);
    }
    
    
    
    /**
     * Update the current stub configuration.
     *
     * @param stubFactory The stub factory.
     * @param stubConfig  The associated stub configuration.
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares references, not contents; either argument may be replaced independently.
        if (this.stubFactory != stubFactory || this.stubConfig != stubConfig) {
            this.stubFactory = stubFactory;
            this.stubConfig = stubConfig;
        }
    }
}
