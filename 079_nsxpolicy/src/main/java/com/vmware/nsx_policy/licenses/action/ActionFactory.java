package com.vmware.nsx_policy.licenses.action;

import com.vmware.nsx_policy.licenses.action.async_query.AsyncQueryFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Provides access to action methods on resources
 */
public class ActionFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields before
     * returning.
     */
    private ActionFactory() {}

    /**
     * Returns an instance of ActionFactory
     *
     * @param stubCreator target stubs creator
     * @param stubConfig configuration of a target stub
     * @return created instance
     */
    public static ActionFactory getFactory (
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        ActionFactory af = new ActionFactory();
        af.stubCreator = stubCreator;
        af.stubConfig = stubConfig;
        return af;
    }

    /**
     * @return service instance
     */
    public AsyncQuery asyncQueryService() {
        // Creates a new stub on every call from the creator and configuration held now, so a later
        // updateStubConfiguration affects only stubs created after it.
        return (AsyncQuery) this.stubCreator.createStub(
                    AsyncQuery.class, this.stubConfig);
    }

    /**
     * @return factory for the async_query services
     */
    public AsyncQueryFactory asyncQuery() {
        // The child factory copies the current references and is a separate object, so updating
        // this factory later does not change it.
        return AsyncQueryFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Sets new values to the stub configuration of this factory
     *
     * @param stubCreator target stubs creator
     * @param stubConfig new configuration of a target stub
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Compares references: passing the same creator and configuration leaves the factory
        // unchanged.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
