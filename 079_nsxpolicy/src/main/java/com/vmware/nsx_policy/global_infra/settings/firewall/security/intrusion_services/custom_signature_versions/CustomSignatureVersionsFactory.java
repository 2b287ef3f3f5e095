/*
 * Hands out CustomSignatures stubs built by a stored StubCreator with a stored StubConfiguration.
 * getFactory is the only way to obtain an instance, because the constructor is private.
 * updateStubConfiguration swaps both stored values for stubs created afterwards.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.custom_signature_versions;

import com.vmware.vapi.bindings.StubConfiguration;

/**
 * The CustomSignatureVersionsFactory class provides the factory methods to
 * create service stubs allowing the operations supported on
 * the corresponding typed resources.
  */ 
public class CustomSignatureVersionsFactory {

    private CustomSignatureVersionsFactory() {}

    private StubConfiguration stubConfig;
    private com.vmware.vapi.bindings.StubCreator stubCreator;

    public static CustomSignatureVersionsFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator, StubConfiguration stubConfig) {
        CustomSignatureVersionsFactory factory = new CustomSignatureVersionsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    public com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.custom_signature_versions.CustomSignatures customSignaturesService() {
        // A new stub is created on every call, using whatever creator and configuration are stored
        // at that moment.
        return stubCreator.<CustomSignatures>createStub(CustomSignatures.class, stubConfig);
    }
    
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator, StubConfiguration stubConfig) {
        // The check compares references, so passing the same two objects again leaves both fields
        // untouched.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
