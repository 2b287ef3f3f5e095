package com.vmware.esx.configuration.components.groups;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for the component-group service stubs. It is created only through getFactory.
 */
public class GroupsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private GroupsFactory() {
    }

    /**
     * Returns factory instance to create service objects.
     *
     * @param stubCreator The stub creator
     * @param stubConfig The stub configuration for configuring the stub
     * @return Factory instance
     */
    public static GroupsFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        GroupsFactory instance = new GroupsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns Keys service instance.
     * 
     * @return The com.vmware.esx.configuration.components.groups.Keys instance
     */
    public Keys keysService() {
        // Each call asks the stub creator for a new stub, using the creator and configuration held
        // at that moment.
        return (Keys) this.stubCreator.createStub(Keys.class, this.stubConfig);
    }

    /**
     * Updates stub config for consecutive calls
     * 
     * @param stubCreator The stub creator
     * @param stubConfig The stub configuration for configuring the stub
     */
    public void updateStubConfiguration(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // The check uses identity, not equals. Passing the same two objects leaves both fields
        // untouched.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
