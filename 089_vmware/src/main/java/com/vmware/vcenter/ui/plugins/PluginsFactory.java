package com.vmware.vcenter.ui.plugins;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Factory for the service stubs of the
 * <code>com.vmware.vcenter.ui.plugins</code> package.
 */
public class PluginsFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Prevents public instantiation of {@code PluginsFactory}. Use
     * {@link #getFactory(StubFactory, StubConfiguration)} to create a new
     * {@code PluginsFactory}.
     */
    private PluginsFactory() {}

    /**
     * Creates a new instance of this factory given a stubFactory and stub
     * configuration.
     *
     * @param stubFactory used to create stubs
     * @param stubConfig the stub config
     * @return instance of the {@code PluginsFactory} that can create stubs
     *         using the specified stubFactory and stubConfig
     */
    public static PluginsFactory getFactory(StubFactory stubFactory,
            StubConfiguration stubConfig) {
        // Fields are set after construction so the only way to get an instance is this method.
        PluginsFactory instance = new PluginsFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns a 
     * <code>com.vmware.vcenter.ui.plugins.OsgiSettings</code>
     * stub instance using the
     * <code>stubFactory</code> and
     * <code>stubConfig</code>.
     */
    public OsgiSettings osgiSettingsService() {
        // A new stub is created on every call, using whatever factory and config are current at
        // that moment.
        return (OsgiSettings) this.stubFactory.createStub(OsgiSettings.class, this.stubConfig);
    }

    /**
     * Update the stub factory and config used to create service stubs.
     *
     * @param stubFactory factory used to create stubs
     * @param stubConfig configuration used to create stubs
     */
    public void updateStubConfiguration(StubFactory stubFactory,
                                        StubConfiguration stubConfig) {
        // Compared by reference: an equal but different config object still replaces the current
        // one. Stubs created earlier are not affected.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
