package com.vmware.esx.settings.clusters.software.alternative_images.software;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This class is used to create instances of services defined in this package.
 */
public class SoftwareFactory {
    /**
     * Utility class used to create new stubs 
     */
    private StubCreator stubCreator;
    /**
     * Configuration used to initialize new stubs
     */
    private StubConfiguration stubConfig;

    /**
     * Initialize the Factory 
     */
    private SoftwareFactory() {
        // Prevent external instantiation
    }

    /**
     * Instantiates a factory for services in this package
     */
    public static SoftwareFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The constructor is private, so getFactory is the only way to get an instance. Neither
        // argument is checked for null here.
        SoftwareFactory instance = new SoftwareFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Creates and returns an instance of the <i>AddOn</i> service.
     *
     * @return instance of the service class that can be used to make remote calls.
     */
    public AddOn addOnService() {
        // Nothing is cached here. Each call asks the current stub creator with the current
        // stubConfig, so it picks up whatever updateStubConfiguration last set.
        return ((AddOn)
            this.stubCreator.createStub(AddOn.class, this.stubConfig));
    }
    /**
     * Creates and returns an instance of the <i>BaseImage</i> service.
     *
     * @return instance of the service class that can be used to make remote calls.
     */
    public BaseImage baseImageService() {
        return ((BaseImage)
            this.stubCreator.createStub(BaseImage.class, this.stubConfig));
    }
    /**
     * Creates and returns an instance of the <i>Components</i> service.
     *
     * @return instance of the service class that can be used to make remote calls.
     */
    public Components componentsService() {
        return ((Components)
            this.stubCreator.createStub(Components.class, this.stubConfig));
    }
    /**
     * Creates and returns an instance of the <i>EffectiveComponents</i> service.
     *
     * @return instance of the service class that can be used to make remote calls.
     */
    public EffectiveComponents effectiveComponentsService() {
        return ((EffectiveComponents)
            this.stubCreator.createStub(EffectiveComponents.class, this.stubConfig));
    }
    /**
     * Creates and returns an instance of the <i>HardwareSupport</i> service.
     *
     * @return instance of the service class that can be used to make remote calls.
     */
    public HardwareSupport hardwareSupportService() {
        return ((HardwareSupport)
            this.stubCreator.createStub(HardwareSupport.class, this.stubConfig));
    }
    /**
     * Creates and returns an instance of the <i>RemovedComponents</i> service.
     *
     * @return instance of the service class that can be used to make remote calls.
     */
    public RemovedComponents removedComponentsService() {
        return ((RemovedComponents)
            this.stubCreator.createStub(RemovedComponents.class, this.stubConfig));
    }
    /**
     * Creates and returns an instance of the <i>Solutions</i> service.
     *
     * @return instance of the service class that can be used to make remote calls.
     */
    public Solutions solutionsService() {
        return ((Solutions)
            this.stubCreator.createStub(Solutions.class, this.stubConfig));
    }

    /**
     * Replaces the stub creator and configuration used for stubs created from now on
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // This compares by reference, not equals. An equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // no change, so nothing to do.
            return;
        }

        // Only stubs created after this call see the new values. Stubs handed out earlier are not
        // tracked by this factory.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
