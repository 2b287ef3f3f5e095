package com.vmware.esx.configuration.components;

import com.vmware.esx.configuration.components.groups.GroupsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Root factory for this package. It holds the stub creator and configuration that it passes down
 * to the child factories.
 */
public class ComponentsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ComponentsFactory() {
    }

    /**
     * Returns factory instance to create service objects.
     *
     * @param stubCreator The stub creator
     * @param stubConfig The stub configuration for configuring the stub
     * @return Factory instance
     */
    public static ComponentsFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        ComponentsFactory instance = new ComponentsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns GroupsFactory instance.
     * 
     * @return The com.vmware.esx.configuration.components.groups.GroupsFactory instance
     */
    public GroupsFactory groups() {
        // A new GroupsFactory is built on every call from the current fields, so a later
        // updateStubConfiguration affects factories obtained afterwards, not ones already
        // returned.
        return GroupsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Updates stub config for consecutive calls
     * 
     * @param stubCreator The stub creator
     * @param stubConfig The stub configuration for configuring the stub
     */
    public void updateStubConfiguration(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // The check uses identity, not equals. Passing the same two objects is a no-op, and any
        // other pair replaces both fields.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
