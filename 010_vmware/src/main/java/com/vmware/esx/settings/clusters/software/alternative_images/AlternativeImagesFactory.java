package com.vmware.esx.settings.clusters.software.alternative_images;

import com.vmware.esx.settings.clusters.software.alternative_images.software.SoftwareFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>Factory class to create entry points to all sub-packages and services</p>.
 */
public class AlternativeImagesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances are only made through getFactory, which fills both fields.
     */
    private AlternativeImagesFactory() {}

    /**
     * Returns the instance of the factory
     *
     * @param stubCreator used for creating stubs for services
     * @param stubConfig  StubConfiguration instance for the new stub
     * @return instance of AlternativeImagesFactory
     */
    public static AlternativeImagesFactory getFactory(StubCreator stubCreator,
                                                      StubConfiguration stubConfig) {
        // Every call makes a new factory; nothing is cached or shared between callers.
        AlternativeImagesFactory factory = new AlternativeImagesFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns the stub for 'displayName' service.
     *
     * @return The stub for {@link com.vmware.esx.settings.clusters.software.alternative_images.DisplayName}
     */
    public DisplayName displayNameService() {
        // A new stub is made on each call from the fields as they are now. Stubs already handed
        // out hold their own references, so a later updateStubConfiguration does not reach them.
        return stubCreator.createStub(com.vmware.esx.settings.clusters.software.alternative_images.DisplayName.class, stubConfig);
    }

    /**
     * Returns the stub for 'selectionCriteria' service.
     *
     * @return The stub for {@link com.vmware.esx.settings.clusters.software.alternative_images.SelectionCriteria}
     */
    public SelectionCriteria selectionCriteriaService() {
        return stubCreator.createStub(com.vmware.esx.settings.clusters.software.alternative_images.SelectionCriteria.class, stubConfig);
    }

    /**
     * Returns the stub for 'software' service.
     *
     * @return The stub for {@link com.vmware.esx.settings.clusters.software.alternative_images.Software}
     */
    public Software softwareService() {
        return stubCreator.createStub(com.vmware.esx.settings.clusters.software.alternative_images.Software.class, stubConfig);
    }

    /**
     * For sub-packages multiple servicegroups are provided. This method returns
     * the {@link SoftwareFactory} instance if 'software'
     * interface exists.
     *
     * @return an instance of {@link SoftwareFactory}
     */
    public com.vmware.esx.settings.clusters.software.alternative_images.software.SoftwareFactory software() {
        // The child factory gets the current creator and configuration. Updating this factory
        // afterwards does not change a child factory that was already returned.
        return com.vmware.esx.settings.clusters.software.alternative_images.software.SoftwareFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Replaces both references together. No null check is made, so a null here only fails later,
     * when a stub is created.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // Compares references, not equals(), so an equal but distinct configuration still replaces
        // the stored one.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {	
            // Update stubCreator and stubConfig
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
