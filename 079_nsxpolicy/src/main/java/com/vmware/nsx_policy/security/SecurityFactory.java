package com.vmware.nsx_policy.security;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class SecurityFactory{
private StubCreator stubCreator;
private StubConfiguration stubConfig;

/**
 * The constructor is private, so instances come only from getFactory.
 */
private SecurityFactory() {
super();
}

/**
 * Create the {@link SecurityFactory} instance with the {@link StubCreator}
 * and {@link StubConfiguration} instances
 *
 * @param stubCreator
 *            StubCreator instance
 * @param stubConfig
 *            Stub configuration
 * @return New SecurityFactory object
 */
public static SecurityFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
SecurityFactory factoryObj = new SecurityFactory();
factoryObj.stubCreator = stubCreator;
factoryObj.stubConfig = stubConfig;
return factoryObj;
}

/**
 * Method to get 'sensor_registration_token' service instance
 * 
 */
public SensorRegistrationToken sensorRegistrationTokenService() {
// Each call creates a new stub from whatever creator and configuration the factory holds at that
// moment. Earlier stubs keep their old configuration.
return stubCreator.createStub(SensorRegistrationToken.class, stubConfig);
}

/**
 * Utility method to update StubCreator {@link StubCreator} and
 * StubConfiguration {@link StubConfiguration} instances for this factory.
 * Update is done only if the StubCreator or StubConfiguration is
 * different for this factory
 *
 * @param stubCreator
 *            StubCreator instance
 * @param stubConfig
 *            Stub configuration
 */
public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
// This compares references, not equals, so an equal but distinct configuration still replaces the
// stored one. Both fields are set together, so the creator and configuration always come from one
// call.
if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
this.stubCreator = stubCreator;
this.stubConfig = stubConfig;
}
}
}
