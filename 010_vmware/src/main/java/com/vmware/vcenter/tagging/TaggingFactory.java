/*
 * Hands out client stubs for the tagging services. getFactory stores a stub creator and a
 * configuration, and each service method asks that creator for a stub of the requested interface
 * built with the stored configuration. updateStubConfiguration replaces the pair used by later
 * service calls.
 */
package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class TaggingFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory.
     */
    private TaggingFactory() {
    }

    public static TaggingFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        TaggingFactory instance = new TaggingFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Associations associationsService() {
        // Nothing is cached here: each call goes to createStub, and the cast relies on the creator
        // returning an object of the requested interface.
        return (Associations) stubCreator.createStub(Associations.class, stubConfig);
    }

    public Categories categoriesService() {
        return (Categories) stubCreator.createStub(Categories.class, stubConfig);
    }

    public CategoriesChanges categoriesChangesService() {
        return (CategoriesChanges) stubCreator.createStub(CategoriesChanges.class, stubConfig);
    }

    public Tags tagsService() {
        return (Tags) stubCreator.createStub(Tags.class, stubConfig);
    }

    public TagsChanges tagsChangesService() {
        return (TagsChanges) stubCreator.createStub(TagsChanges.class, stubConfig);
    }

    public VmTagsChanges vmTagsChangesService() {
        return (VmTagsChanges) stubCreator.createStub(VmTagsChanges.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The check compares references, not equals(). If either reference differs, both fields
        // are replaced.
        if ((this.stubCreator == stubCreator) && (this.stubConfig == stubConfig)) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
