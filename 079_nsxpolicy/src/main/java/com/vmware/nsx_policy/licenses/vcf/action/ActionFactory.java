package com.vmware.nsx_policy.licenses.vcf.action;

import com.vmware.nsx_policy.licenses.vcf.action.async.AsyncFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Hands out service stubs and the nested async factory, all built from the same stub creator and
 * configuration it holds.
 */
public class ActionFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Constructor for ActionFactory. Instances are obtained through {@link #getFactory}.
     */
    private ActionFactory() {
    }

    /**
     * Static constructor for creating an instance of this factory
     * @param stubCreator stub creator
     * @param stubConfig stub configuration
     * @return ActionFactory instance
     */
    public static ActionFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Both fields are set right after construction, so a factory never exists half-configured
        // through this path.
        ActionFactory instance = new ActionFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Return the async service
     *
     * @return The com.vmware.nsx_policy.licenses.vcf.action.async service instance.
     */
    public Async asyncService() {
        // A new stub is created on each call, so callers that want to reuse one must keep the
        // returned instance.
        return (Async) stubCreator.createStub(com.vmware.nsx_policy.licenses.vcf.action.Async.class, stubConfig);
    }

    /**
     * Return the sync service
     *
     * @return The com.vmware.nsx_policy.licenses.vcf.action.sync service instance.
     */
    public Sync syncService() {
        return (Sync) stubCreator.createStub(com.vmware.nsx_policy.licenses.vcf.action.Sync.class, stubConfig);
    }

    /**
     * Return the async factory. This factory will be used to create async services
     *
     * @return The com.vmware.nsx_policy.licenses.vcf.action.async factory instance.
     */
    public AsyncFactory async() {
        // The child factory receives the current creator and config; later updates here do not
        // reach a child factory already returned.
        return AsyncFactory.getFactory(stubCreator, stubConfig);
    }

    /**
      * Update the stubCreator and stubConfig for this factory
      * @param stubCreator stub creator
      * @param stubConfig stub configuration
      * */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Fields are replaced only when either reference differs; stubs created earlier keep their
        // old configuration.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
