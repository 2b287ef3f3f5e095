package com.vmware.nsx_policy.tasks;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The factory class which is the entry point to the services of this package.
 * The service stubs are obtained from this factory class, which requires a
 * StubCreator and a StubConfiguration.
 */
public class TasksFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory.
     */
    private TasksFactory() {
    }

    /**
     * Creates and returns a TasksFactory based on the input parameters.
     *
     * @param creator - To create the stubs.
     * @param config - Stub configuration.
     * @return A TasksFactory instance based on the input parameters.
     */
    public static TasksFactory getFactory(StubCreator creator, StubConfiguration config) {
        // Neither argument is checked; a null creator fails only when responseService() calls it.
        TasksFactory factory = new TasksFactory();
        factory.stubCreator = creator;
        factory.stubConfig = config;
        return factory;
    }



    /**
     * Returns a new stub instance of the service.
     *
     * @return Stub instance of the service
     */
    public Response responseService() {
        // Returns a new stub on every call, built from the creator and config held at that moment.
        return stubCreator.createStub(Response.class,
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
        // Compares by reference. Only stubs created after this call use the new pair; stubs
        // already handed out are not touched here.
        if(this.stubCreator != creator || this.stubConfig != newconfig) {
            this.stubCreator =  creator;
            this.stubConfig =  newconfig;

        }
    }
}
