package com.vmware.vcenter.content.registries.harbor.project;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The `ProjectFactory` class provides access to services for projects inside Harbor Registry.
 */

public class ProjectFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Default constructor.
     */
    private ProjectFactory() {
    }

    /**
     * Creator to create a new factory instance for the given arguments.
     * @param stubCreator {@link StubCreator} to create service stubs
     * @param stubConfig {@link StubConfiguration} used for the created stubs
     * 
     * @return 'ProjectFactory' instance
     */
    public static ProjectFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Instances come only from this method since the constructor is private; both values are
        // stored as given without null checks.
        ProjectFactory instance = new ProjectFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Invoke this method to return interface implementation that contains methods to manage members of projects.
     * Invocation of this method involves creating an instance of Members implementation class inside this method.
     * 
     * @return Members
     */
    public Members membersService() {
        // Each call asks the creator for a new stub with the current configuration; stubs made
        // earlier keep the configuration they were built with.
        return this.stubCreator.createStub(Members.class, stubConfig);
    }

    /**
     * Update the configuration used by this factory instance to Create the stubs.
     * @param stubCreator {@link StubCreator} to create service stubs
     * @param stubConfig {@link StubConfiguration} used for the created stubs
     */
    public void updateStubConfiguration(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Compares by identity: passing the same two objects is a no-op, while equal but distinct
        // objects still replace the stored ones.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
