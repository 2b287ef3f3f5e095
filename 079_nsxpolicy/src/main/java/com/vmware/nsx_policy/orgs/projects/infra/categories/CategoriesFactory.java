package com.vmware.nsx_policy.orgs.projects.infra.categories;

import com.vmware.nsx_policy.orgs.projects.infra.categories.tags.TagsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The {@link com.vmware.vapi.bindings.Service} factory for the
 * {@link com.vmware.nsx_policy.orgs.projects.infra.categories} package.
 *
 * <p>Provides access to all services in this package.
 */
public class CategoriesFactory {
    /**
     * Return the factory.
     *
     * @param stubCreator The {@link com.vmware.vapi.bindings.StubCreator} to use while creating
     * the service.
     * @param stubConfig The {@link com.vmware.vapi.bindings.StubConfiguration} to apply while
     * creating the service.
     * @return The {@link CategoriesFactory} instance.
     */
    public static CategoriesFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Each call builds a new factory; nothing is cached or shared between calls.
        CategoriesFactory instance = new CategoriesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }
    private CategoriesFactory() {
    }
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    /**
     * Return an instance of the Tags service.
     *
     * @return The {@link Tags} instance.
     */
    public Tags tagsService() {
        // Reads the stub creator and config at call time, so a stub made after
        // updateStubConfiguration uses the new pair.
        return (Tags) stubCreator.createStub(Tags.class, stubConfig);
    }
    /**
     * Return an instance of the tags package factory.
     *
     * <p>Returns the package factory for accessing services in
     * "com.vmware.nsx_policy.orgs.projects.infra.categories.tags" package.
     *
     * @return The {@link com.vmware.nsx_policy.orgs.projects.infra.categories.tags.TagsFactory}
     * instance.
     */
    public TagsFactory tags() {
        // Builds a new sub factory each call from the current pair; this factory keeps no
        // reference to it, so later updates are not pushed to it.
        return TagsFactory.getFactory(stubCreator, stubConfig);
    }
    /**
     * Update the StubCreator and StubConfiguration instances.
     *
     * <p>Method used by the super factory to update sub factory when the stubCreator and
     * stubConfig is updated.
     *
     * @param stubCreator The {@link com.vmware.vapi.bindings.StubCreator} to use while creating
     * the service.
     * @param stubConfig The {@link com.vmware.vapi.bindings.StubConfiguration} to apply while
     * creating the service.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, not equals(); distinct but equal objects are still assigned.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
