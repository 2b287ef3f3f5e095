package com.vmware.vcenter.network.projects;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;
import com.vmware.vcenter.network.projects.vpcs.VpcsFactory;

/**
 * Factory for the services of the projects package.
 */
public class ProjectsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ProjectsFactory() { }

    public static ProjectsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ProjectsFactory instance = new ProjectsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }


    /**
     * 
     * @return A new stub instance
     */
    public Vpcs vpcsService() {
        // Each call builds a new stub from the current fields, so stubs made earlier keep the
        // configuration they were built with.
        return (Vpcs) stubCreator.createStub(Vpcs.class, stubConfig);
    }

    /**
     * 
     * @return A new aggregator instance
     */
    public VpcsFactory vpcs() {
        // This factory is also built anew on each call, so later updates here do not reach one
        // obtained earlier.
        return VpcsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Replaces the stub creator and stub configuration unless both are
     * unchanged.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The check compares references, so an equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
