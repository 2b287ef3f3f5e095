/*
 * Hands out stubs for the context-profile services, and a factory for the custom-attributes
 * subtree, all built from one StubCreator and StubConfiguration pair supplied to getFactory. Each
 * service accessor asks the creator for a new stub on every call rather than keeping one.
 */
package com.vmware.nsx_policy.orgs.projects.infra.context_profiles;

import com.vmware.nsx_policy.orgs.projects.infra.context_profiles.custom_attributes.CustomAttributesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create instances of the super-interface and its sub-interfaces.
 */
public class ContextProfilesFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ContextProfilesFactory(){}
    
    /**
     * The private constructor forces creation through here. No null check is made, so a null
     * creator only fails with NullPointerException when a service accessor runs.
     */
    public static ContextProfilesFactory getFactory(
	        StubCreator stubCreator,
		StubConfiguration stubConfig
    ) {
        ContextProfilesFactory instance = new ContextProfilesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }
    

    public Attributes attributesService() {
        return (Attributes) this.stubCreator.createStub(Attributes.class, this.stubConfig);
    }

    public CustomAttributes customAttributesService() {
        return (CustomAttributes) this.stubCreator.createStub(CustomAttributes.class, this.stubConfig);
    }


    /**
     * The child factory receives the current pair; a later updateStubConfiguration on this factory
     * does not change a child already returned.
     */
    public CustomAttributesFactory customAttributes() {
        return CustomAttributesFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    public void updateStubConfiguration(
        StubCreator stubCreator,
        StubConfiguration stubConfig) {
        // Compares by identity, so only the very same two objects skip the update. Stubs created
        // earlier keep the pair they were built with.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;        
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
