/*
 * Hands out client stubs for six services of this package, all made by a single StubCreator with a
 * single StubConfiguration that getFactory stores and updateStubConfiguration may replace.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for the service stubs of this package.
 */
public class SoftwareFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory, which fills both fields.
     */
    private SoftwareFactory() {
    }

    public static SoftwareFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SoftwareFactory instance = new SoftwareFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Each service method calls createStub again with the current creator and config; the factory
     * keeps no stub of its own.
     */
    public AddOn addOnService() {
        return (AddOn) stubCreator.createStub(AddOn.class, stubConfig);
    }
    public BaseImage baseImageService() {
        return (BaseImage) stubCreator.createStub(BaseImage.class, stubConfig);
    }
    public Components componentsService() {
        return (Components) stubCreator.createStub(Components.class, stubConfig);
    }
    public EffectiveComponents effectiveComponentsService() {
        return (EffectiveComponents) stubCreator.createStub(EffectiveComponents.class, stubConfig);
    }
    public HardwareSupport hardwareSupportService() {
        return (HardwareSupport) stubCreator.createStub(HardwareSupport.class, stubConfig);
    }
    public RemovedComponents removedComponentsService() {
        return (RemovedComponents) stubCreator.createStub(RemovedComponents.class, stubConfig);
    }

    /**
     * Compares by reference: if both arguments are the very objects already held, it returns
     * early, otherwise both are replaced and stubs created afterwards use the new pair.
     */
    public void updateStubConfiguration(StubCreator creator, StubConfiguration config) {
        if (stubCreator == creator && stubConfig == config) {
            return;
        }
        stubCreator = creator;
        stubConfig = config;
    }

}
