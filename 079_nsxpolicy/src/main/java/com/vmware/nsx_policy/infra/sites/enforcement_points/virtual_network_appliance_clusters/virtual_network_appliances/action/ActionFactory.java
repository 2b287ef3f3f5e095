package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create service instances using the given stub creator and stub configuration.
 */
public class ActionFactory {
    /**
     * Stub creator.
     */
    private StubCreator stubCreator;

    /**
     * Stub configuration.
     */
    private StubConfiguration stubConfig;

    /**
     * Private so instances come only from getFactory, which sets both fields before the factory is
     * handed out.
     */
    private ActionFactory() {
    }

    /**
     * Constructs the factory object
     *
     * @param stubCreator Stub creator
     * @param stubConfig Stub configuration
     */
    public static ActionFactory getFactory(StubCreator stubCreator, final StubConfiguration stubConfig) {
        // Neither argument is checked for null here; a null creator fails later, on the first
        // service call.
        ActionFactory instance = new ActionFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * @return The service instance for {@link EnterMaintenanceMode}.
     */
    public EnterMaintenanceMode enterMaintenanceModeService() {
        // A new stub is made on each call, so a stub keeps the creator and configuration that were
        // current when it was made.
        return (EnterMaintenanceMode) this.stubCreator.createStub(EnterMaintenanceMode.class, stubConfig);
    }

    /**
     * @return The service instance for {@link Evacuate}.
     */
    public Evacuate evacuateService() {
        return (Evacuate) this.stubCreator.createStub(Evacuate.class, stubConfig);
    }

    /**
     * @return The service instance for {@link ExitMaintenanceMode}.
     */
    public ExitMaintenanceMode exitMaintenanceModeService() {
        return (ExitMaintenanceMode) this.stubCreator.createStub(ExitMaintenanceMode.class, stubConfig);
    }

    /**
     * @return The service instance for {@link Redeploy}.
     */
    public Redeploy redeployService() {
        return (Redeploy) this.stubCreator.createStub(Redeploy.class, stubConfig);
    }

    /**
     * Replaces the stub creator and configuration unless both are unchanged.
     *
     * @param stubCreator Stub creator.
     * @param stubConfig Stub configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator, final StubConfiguration stubConfig) {
        // Reference comparison, not equals: an equal but distinct configuration still replaces the
        // stored one.
        if ( (this.stubCreator == stubCreator) && (this.stubConfig == stubConfig)) {
            return;
        }
        // Stubs already handed out are not changed; only stubs created after this call see the new
        // pair.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
