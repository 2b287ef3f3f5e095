package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Holds the stub factory and stub configuration for this package.
 */
public class TaskFactory  {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * The constructor.
     */
    private TaskFactory() {
    }

    /**
     * Creates a factory for creating interface objects from the supplied stub factory.
     *
     * @param stubFactory Stub factory to be used for creating stubs on
     *                    which method calls need to be made.
     * @param stubConfig Configuration for the stub objects created.
     */
    public static TaskFactory getFactory(
            StubFactory stubFactory,
            StubConfiguration stubConfig) {
        // The private constructor leaves both fields null, so getFactory is the only way to get a
        // populated factory. Neither argument is null-checked.
        final TaskFactory tempFactoryClient = new TaskFactory();
        tempFactoryClient.stubFactory = stubFactory;
        tempFactoryClient.stubConfig = stubConfig;

        return tempFactoryClient; 
    } 

    /**
     * Updates the stub configuration used by the current factory.
     *
     * @param stubFactory Stub factory to be used for creating stubs on
     *                    which method calls need to be made.
     * @param stubConfig Configuration for the stub objects created.
     */
    public void updateStubConfiguration(
            StubFactory stubFactory,
            StubConfiguration stubConfig) {
        // This compares by reference, so an equal but distinct factory or configuration still
        // replaces the stored one.
        if (this.stubFactory == stubFactory &&
                this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
