/*
 * Builds Info stubs from a stored stub creator and configuration. The constructor is private, so
 * instances come only from getFactory. infoService asks the creator for a new stub on each call,
 * and updateStubConfiguration replaces the stored pair for later calls.
 */
package com.vmware.nsx_policy.alb.controller_info;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class ControllerInfoFactory {
	private StubCreator stubCreator;
	private StubConfiguration stubConfig;

	private ControllerInfoFactory() {
		
	}
	
	public static ControllerInfoFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfiguration) {
		ControllerInfoFactory obj = new ControllerInfoFactory();
		obj.stubCreator = stubCreator;
		obj.stubConfig = stubConfiguration;
		return obj;
	}
	
	public Info infoService() {
		return (Info)stubCreator.createStub(Info.class, stubConfig);
	}
	
	public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
		// This compares references, not contents, and the result is the same either way.
		if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
			this.stubCreator = stubCreator;
			this.stubConfig = stubConfig;
		}
		
	}
}
