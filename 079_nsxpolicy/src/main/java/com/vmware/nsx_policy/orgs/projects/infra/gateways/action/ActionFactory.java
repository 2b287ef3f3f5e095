package com.vmware.nsx_policy.orgs.projects.infra.gateways.action;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The {@link ActionFactory} class is a factory for all the service
 * classes present in the corresponding package.
 */
public class ActionFactory {

    /**
     * Both fields stay null until getFactory sets them; a factory made any other way would fail
     * with a NullPointerException on the first service call.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ActionFactory() {
    }

    /**
     * Create a factory for <code>com.vmware.nsx_policy.orgs.projects.infra.gateways.action.*</code>
     * services.
     *
     * @param stubCreator The creator instance used to create the stubs
     *                    for the services present in 
     *                    <code>com.vmware.nsx_policy.orgs.projects.infra.gateways.action.*</code>
     * @param stubConfig StubConfiguration instance that will be used for all the
     *                   service stubs created using this factory instance.
     * @return Factory instance
     */
    public static ActionFactory getFactory(StubCreator stubCreator,
    		StubConfiguration stubConfig) {
        ActionFactory factory = new ActionFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    
    /**
     * Each call asks the creator for a fresh stub, built with whatever creator and configuration
     * are current at that moment.
     */
    public Reallocate reallocateService() {
        return (Reallocate)
                this.stubCreator.createStub(Reallocate.class, this.stubConfig);
    }
    
    
    /**
     * Update the stub configuration which will be used for creating the stubs.
     * 
     * @param stubCreator The creator instance used to create the stubs
     *                    for the services present in 
     *                    <code>com.vmware.nsx_policy.orgs.projects.infra.gateways.action.*</code>
     * @param stubConfig StubConfiguration instance that will be used for all the
     *                   service stubs created using this factory instance.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
    		StubConfiguration stubConfig) {
        // Matching is by reference, so a different but equal configuration object still replaces
        // the stored one.
        if ((this.stubCreator == stubCreator) && (this.stubConfig == stubConfig)) {
            return;
        }
        // Stubs created before this update keep their old configuration; only later calls to
        // reallocateService use the new pair.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }   
}
