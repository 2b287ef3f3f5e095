package com.vmware.ses;

import com.vmware.ses.model.ModelFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * 
 * The {@code com.vmware.ses.SesFactory} class provides access to the
 * services in the <em>com.vmware.ses</em> package.
 * 
 */
public class SesFactory {

    private StubFactory stubFactory;

    private StubConfiguration stubConfig;

    /**
     * Private, so instances can only come from getFactory.
     */
    private SesFactory() {


    }

    /**
     * Returns an instance of {@code com.vmware.ses.SesFactory}.
     *
     * @param stubFactory {@link com.vmware.vapi.bindings.StubFactory} instance to use
     * @param stubConfig {@link com.vmware.vapi.bindings.StubConfiguration} instance to use
     * @return com.vmware.ses.SesFactory instance
     */
    public static SesFactory getFactory(
        StubFactory stubFactory,
        StubConfiguration stubConfig
    ) {
        // No null checks are made; a null stubFactory fails only when a service method is first
        // called.
        SesFactory instance = new SesFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * 
     * @return About stub instance
     */
    public About aboutService() {
        // Every call creates a new stub from the current factory and configuration; stubs are not
        // cached.
        return (About) stubFactory.createStub(
                About.class,
                stubConfig);
    }

    /**
     * 
     * @return PowercliArgumentScripts stub instance
     */
    public PowercliArgumentScripts powercliArgumentScriptsService() {
        return (PowercliArgumentScripts) stubFactory.createStub(
                PowercliArgumentScripts.class,
                stubConfig);
    }

    /**
     * 
     * @return PowercliScripts stub instance
     */
    public PowercliScripts powercliScriptsService() {
        return (PowercliScripts) stubFactory.createStub(
                PowercliScripts.class,
                stubConfig);
    }

    /**
     * 
     * @return RunspaceScript stub instance
     */
    public RunspaceScript runspaceScriptService() {
        return (RunspaceScript) stubFactory.createStub(
                RunspaceScript.class,
                stubConfig);
    }

    /**
     * 
     * @return Runspaces stub instance
     */
    public Runspaces runspacesService() {
        return (Runspaces) stubFactory.createStub(
                Runspaces.class,
                stubConfig);
    }

    /**
     * 
     * @return Scripts stub instance
     */
    public Scripts scriptsService() {
        return (Scripts) stubFactory.createStub(
                Scripts.class,
                stubConfig);
    }

    /**
     * 
     * @return Sessions stub instance
     */
    public Sessions sessionsService() {
        return (Sessions) stubFactory.createStub(
                Sessions.class,
                stubConfig);
    }

    /**
     * Returns a factory for the structures and enumerations defined in the
     * {@code com.vmware.ses.model} package.
     *
     * @return {@link
     *      com.vmware.ses.model.ModelFactory} instance
     */
    public ModelFactory model() {
        // The model factory is created on every call and receives the current factory and
        // configuration.
        return ModelFactory.getFactory(stubFactory, stubConfig);
    }

    /**
     *
     * Update the stub factory or configuration instances to be used when
     * creating service stub instances.
     *
     * @param stubFactory {@link StubFactory} instance to be used when creating
     *     new service stub instances
     * @param stubConfig {@link com.vmware.vapi.bindings.StubConfiguration} instance to be used when
     *     creating new service stub instances
     */
    public void updateStubConfiguration(
            StubFactory stubFactory,
            StubConfiguration stubConfig) {
        // References are compared by identity, not equals; stubs created earlier keep the
        // configuration they were built with.
        if (this.stubFactory != stubFactory || this.stubConfig != stubConfig)
        {
            this.stubFactory = stubFactory;
            this.stubConfig = stubConfig;
        }
    }
}
