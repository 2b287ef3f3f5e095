/*
 * Holds a stub factory and a stub configuration and passes them to PluginsFactory whenever
 * plugins() is called. Because plugins() reads the fields at call time, it always hands over the
 * pair stored last.
 */
package com.vmware.vcenter.ui;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vcenter.ui.plugins.PluginsFactory;

/**
 * The {@link com.vmware.vcenter.ui} package collects libraries that are related
 * to the vCenter UI extensibility.
 */
public class UiFactory {

    private UiFactory() {
        // Prevent instantiation
    }

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * The constructor is private, so instances are created only here; null arguments are stored as
     * given.
     */
    public static UiFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        UiFactory instance = new UiFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public PluginsFactory plugins() {
        return PluginsFactory.getFactory(stubFactory, stubConfig);
    }

    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // This is a reference comparison, so an equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }

        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
