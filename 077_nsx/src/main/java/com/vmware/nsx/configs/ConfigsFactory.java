/*
 * Hands out client objects for the configs services, using one shared StubCreator and
 * StubConfiguration pair. inventoryService and managementService each ask the creator for a new
 * stub, while centralConfig and node build sub-factories from the pair this factory holds at that
 * moment. getFactory does no null checks, so a null creator only fails later with a
 * NullPointerException in the service methods.
 */
package com.vmware.nsx.configs;

import com.vmware.nsx.configs.central_config.CentralConfigFactory;
import com.vmware.nsx.configs.node.NodeFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class ConfigsFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ConfigsFactory() {
    }

    public static ConfigsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ConfigsFactory instance = new ConfigsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Inventory inventoryService() {
        return (Inventory) stubCreator.createStub(Inventory.class, stubConfig);
    }

    public Management managementService() {
        return (Management) stubCreator.createStub(Management.class, stubConfig);
    }

    /**
     * A new sub-factory is built on each call from the current pair. A later
     * updateStubConfiguration here reassigns only this object's own fields.
     */
    public CentralConfigFactory centralConfig() {
        return CentralConfigFactory.getFactory(stubCreator, stubConfig);
    }

    public NodeFactory node() {
        return NodeFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Replaces the stub creator and configuration used for the stubs created afterwards.
     * 
     * @param stubCreator The stub creator used for creating the stubs
     * @param stubConfig The configuration used by the stub
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Uses reference identity rather than equals, so an equal but distinct configuration
        // object still replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        } else {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
