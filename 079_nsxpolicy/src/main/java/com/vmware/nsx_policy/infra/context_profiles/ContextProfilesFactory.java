package com.vmware.nsx_policy.infra.context_profiles;

import com.vmware.nsx_policy.infra.context_profiles.custom_attributes.CustomAttributesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create instances of child services requested from the {@link Stub}.
 * The child interface services encapsulate operations and sub resources exposed by the REST API.
 */

public class ContextProfilesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Instances come only from getFactory, which sets both fields.
     */
    private ContextProfilesFactory() {
         // Prevent instantiation from outside
    }

    /**
     * Returns an instance of the factory class initialized with the given client configuration.
     *
     * @param stubCreator Implementation of {@link StubCreator} interface containing logic to instantiate a {@link Stub}
     * @param stubConfig Configuration data for the stub
     */
    public static ContextProfilesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ContextProfilesFactory instance = new ContextProfilesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }


    public AttributeTypes attributeTypesService() {
        // The cast relies on stubCreator returning an implementation of the requested interface.
        return (AttributeTypes) stubCreator.createStub(AttributeTypes.class, stubConfig);
    }


    public Attributes attributesService() {
        return (Attributes) stubCreator.createStub(Attributes.class, stubConfig);
    }


    public CustomAttributes customAttributesService() {
        return (CustomAttributes) stubCreator.createStub(CustomAttributes.class, stubConfig);
    }


    public CustomAttributesFactory customAttributes() {
        // The child factory copies the current creator and config. A later updateStubConfiguration
        // on this factory does not reach factories already returned.
        return CustomAttributesFactory.getFactory(this.stubCreator, this.stubConfig);
    }


    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Reference comparison only. Equal but distinct objects still replace the stored ones.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;

    }
}
