package com.vmware.nsx.switching_profiles;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory class for the services available within the {@code com.vmware.nsx.switching_profiles}
 * package.
 */
 
 
public class SwitchingProfilesFactory {

 
    /**
     * Set only through getFactory or updateStubConfiguration. Null values are stored as given.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

 
/**
 * Create an instance of SwitchingProfilesFactory.
 */
private SwitchingProfilesFactory() {

 
}

 
 /**
 * Create an instance of SwitchingProfilesFactory given a StubCreator and StubConfiguration object.
 */
public static SwitchingProfilesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
    // The constructor is private, so this is the only way to get an instance.
    SwitchingProfilesFactory instance = new SwitchingProfilesFactory();
    instance.stubCreator = stubCreator;
    instance.stubConfig = stubConfig;
    return instance;
}
 
public Summary summaryService() {
    // Asks the creator on every call. updateStubConfiguration does not change stubs returned
    // earlier.
    return (Summary) stubCreator.createStub(Summary.class, stubConfig);
}

 
 /**
 * Update the underlying StubConfiguration of the SwitchingProfilesFactory.
 */
public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
    // Compares references only, so equal but distinct objects still replace the stored pair.
    if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
        return;
    }
    this.stubCreator = stubCreator;
    this.stubConfig = stubConfig;

 
}
       
}
