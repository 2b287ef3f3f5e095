package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.action;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A class that defines factory methods that can be used to create instances of
 * the provider interfaces of the services defined in this package.
 */
 

public class ActionFactory {

    /**
     * Both fields are left unset by the private constructor and are filled only by getFactory or
     * updateStubConfiguration, so every stub method assumes one of those has run.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which always sets both fields before
     * returning.
     */
    private ActionFactory() {
    }

    /**
     * The factory method which should be used to create an instance of this
     * factory.
     *
     * @param stubCreator The stub creator which should be used for the creation of stubs.
     * @param stubConfig The stub configuration which represent the vAPI provider that 
     * will fullfil the service calls.
     */
     
    public static ActionFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // No null check is made here; a null creator or configuration surfaces only when a stub
        // method is first called.
        ActionFactory instance = new ActionFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * A factory method for creating {@link Continue} instances.
     *
     * @return An instance of the type {@link Continue}.
     */
    public Continue continue_Service() {
        // Each call creates a new stub from the current creator and configuration; stubs made
        // earlier keep the configuration they were created with.
        return (Continue) stubCreator.createStub(Continue.class, 
                                                 stubConfig);
    }

    /**
     * A factory method for creating {@link Reset} instances.
     *
     * @return An instance of the type {@link Reset}.
     */
    public Reset resetService() {
        return (Reset) stubCreator.createStub(Reset.class, 
                                              stubConfig);
    }

    /**
     * A factory method for creating {@link Rollback} instances.
     *
     * @return An instance of the type {@link Rollback}.
     */
    public Rollback rollbackService() {
        return (Rollback) stubCreator.createStub(Rollback.class, 
                                                 stubConfig);
    }

    /**
     * A factory method for creating {@link Start} instances.
     *
     * @return An instance of the type {@link Start}.
     */
    public Start startService() {
        return (Start) stubCreator.createStub(Start.class, 
                                              stubConfig);
    }


    /**
     * Update the stub configuration. This method should be called (by client code)
     * whenever there is a change in stub configuration (e.g. security context) and
     * the stubs created by this {@link ActionFactory} instance should use the
     * latest updated stub configuration.
     *
     * @param stubCreator The stub creator which should be used for the creation of stubs.
     * @param stubConfig The new stub configuration to set.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Identity comparison, not equals: an equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // Only stubs created after this assignment see the new values.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
