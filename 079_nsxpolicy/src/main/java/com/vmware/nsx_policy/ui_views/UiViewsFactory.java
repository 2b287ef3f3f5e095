package com.vmware.nsx_policy.ui_views;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The factory class which is the entry point to the services of this package.
 * The service stubs are obtained from this factory class, which requires a
 * StubCreator and a StubConfiguration.
 */
public class UiViewsFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so getFactory is the only way to obtain an instance.
     */
    private UiViewsFactory() {
    }

    /**
     * Creates and returns a UiViewsFactory based on the input parameters.
     *
     * @param creator - To create the stubs.
     * @param config - Stub configuration.
     * @return A UiViewsFactory instance based on the input parameters.
     */
    public static UiViewsFactory getFactory(StubCreator creator, StubConfiguration config) {
        // Arguments are stored unchecked; a null creator surfaces only in
        // widgetconfigurationsService().
        UiViewsFactory factory = new UiViewsFactory();
        factory.stubCreator = creator;
        factory.stubConfig = config;
        return factory;
    }



    /**
     * Returns a new stub instance of the service.
     *
     * @return Stub instance of the service
     */
    public Widgetconfigurations widgetconfigurationsService() {
        // Each call creates a new stub from whatever creator and config the factory holds now.
        return stubCreator.createStub(Widgetconfigurations.class,
                                      stubConfig);
    }

    /**
     * Replaces the StubCreator and StubConfiguration used for creating stubs
     * when either of them differs from the current one.
     *
     * @param newconfig the updated configuration instance.
     * @param creator the updated stub creator instance.
     */
    public void updateStubConfiguration(StubCreator creator, StubConfiguration newconfig) {
        // Reference comparison. Stubs obtained earlier are left as they are; only later calls to
        // widgetconfigurationsService() see the replacement.
        if(this.stubCreator != creator || this.stubConfig != newconfig) {
            this.stubCreator =  creator;
            this.stubConfig =  newconfig;

        }
    }
}
