package com.vmware.vcenter.internal.tagging.plugin;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;
import com.vmware.vcenter.internal.tagging.plugin.object.ObjectFactory;
import com.vmware.vcenter.internal.tagging.plugin.tag.TagFactory;

/**
 * Provides methods to get factory interface providing direct access to certain
 * service of this service group.
 */
public class PluginFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Instances come only from getFactory.
     */
    private PluginFactory() {
        // Don't allow to instantiate directly!
    }

    /**
     * Gets an instance of PluginFactory.
     *
     * @param stubCreator Stub creator instance
     * @param stubConfig Stub configuration
     * @return New PluginFactory instance.
     */
    public static PluginFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        PluginFactory instance = new PluginFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Gets an instance of {@link Associations}.
     *
     * @return New Associations instance.
     */
    public Associations associationsService() {
        // A new stub is created on each call using the current creator and configuration.
        return (Associations)this.stubCreator.createStub(Associations.class, this.stubConfig);
    }

    /**
     * Gets an instance of {@link Tags}.
     *
     * @return New Tags instance.
     */
    public Tags tagsService() {
        return (Tags)this.stubCreator.createStub(Tags.class, this.stubConfig);
    }

    /**
     * Gets an instance of {@link ObjectFactory}.
     *
     * @return New ObjectFactory factory instance
     */
    public ObjectFactory object() {
        // The sub-factory receives the current creator and configuration; later updates here do
        // not change a factory that was already returned.
        return ObjectFactory.getFactory(
                this.stubCreator, this.stubConfig);
    }

    /**
     * Gets an instance of {@link TagFactory}.
     *
     * @return New TagFactory factory instance
     */
    public TagFactory tag() {
        return TagFactory.getFactory(
                this.stubCreator, this.stubConfig);
    }

    /**
     * Updates the stubCreator and stubConfig to be used for stub creation.
     *
     * @param stubCreator Stub creator object to be used for stub creation.
     * @param stubConfig Stub configuration to be used for stub creation.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Only reference identity is compared; when both are the same objects nothing changes.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
