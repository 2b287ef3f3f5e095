/*
 * Hands out client stubs for the settings-daemon services, all made from the StubCreator and
 * StubConfiguration held by the factory. getFactory is the only way to obtain an instance. Each
 * service method calls createStub every time rather than caching a stub. dataProcessingUnit passes
 * the same pair to a nested factory, and updateStubConfiguration replaces the pair for later
 * calls.
 */
package com.vmware.esx.settings_daemon;

import com.vmware.esx.settings_daemon.data_processing_unit.DataProcessingUnitFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Provides methods to get the instances of the settings-daemon services.
 */
public class SettingsDaemonFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private SettingsDaemonFactory() {
    }

    /**
     * Create the factory instance
     */
    public static SettingsDaemonFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SettingsDaemonFactory instance = new SettingsDaemonFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Capabilities capabilitiesService(){
        return (Capabilities) stubCreator.createStub(
                Capabilities.class, stubConfig);
    }
    
    public Components componentsService(){
        return (Components) stubCreator.createStub(
                Components.class, stubConfig);
    }
    
    public Configuration configurationService(){
        return (Configuration) stubCreator.createStub(
                Configuration.class, stubConfig);
    }
    
    public Software softwareService(){
        return (Software) stubCreator.createStub(
                Software.class, stubConfig);
    }
    
    public Solutions solutionsService(){
        return (Solutions) stubCreator.createStub(
                Solutions.class, stubConfig);
    }
    
    public DataProcessingUnitFactory dataProcessingUnit(){
        return DataProcessingUnitFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update the stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Compares by identity: passing the very same two objects already held changes nothing,
        // while otherwise both are replaced together even if only one differs.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
