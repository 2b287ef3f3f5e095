/*
 * Hands out client stubs for the contentinternal services and factories for its sub-packages, all
 * built from one shared StubFactory and StubConfiguration pair. Callers get an instance only
 * through getFactory, which fills both fields. Each service getter asks stubFactory.createStub for
 * the requested interface with stubConfig, and each sub-package getter passes the same pair to
 * that package's own getFactory. updateStubConfiguration swaps the pair, and getter calls made
 * after it use the new one.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class ContentinternalFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;


    /**
     * Private, so getFactory is the only way to get an instance; getFactory does not check for
     * null, and a null stubFactory would throw NullPointerException at the first service getter.
     */
    private ContentinternalFactory() { }
    public static ContentinternalFactory getFactory(
            StubFactory stubFactory, StubConfiguration stubConfig) {
        ContentinternalFactory instance = new ContentinternalFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }


    public ClsActivationService clsActivationServiceService() {
        // The cast is needed because createStub's result is not typed as the requested interface;
        // this class caches no stub, so each call goes to stubFactory again.
        return (ClsActivationService) stubFactory.createStub(
                ClsActivationService.class, stubConfig);
    }

    public ClsConfigurationService clsConfigurationServiceService() {
        return (ClsConfigurationService) stubFactory.createStub(
                ClsConfigurationService.class, stubConfig);
    }

    public ClsStressService clsStressServiceService() {
        return (ClsStressService) stubFactory.createStub(
                ClsStressService.class, stubConfig);
    }

    public InvQueryService invQueryServiceService() {
        return (InvQueryService) stubFactory.createStub(
                InvQueryService.class, stubConfig);
    }

    public Restore restoreService() {
        return (Restore) stubFactory.createStub(
                Restore.class, stubConfig);
    }

    public Task taskService() {
        return (Task) stubFactory.createStub(
                Task.class, stubConfig);
    }


    /**
     * Reads the fields at call time, so calls made after updateStubConfiguration pass the new
     * pair.
     */
    public com.vmware.contentinternal.admin.AdminFactory admin() {
        return com.vmware.contentinternal.admin.AdminFactory.getFactory(stubFactory, stubConfig);
    }

    public com.vmware.contentinternal.diagnostics.DiagnosticsFactory diagnostics() {
        return com.vmware.contentinternal.diagnostics.DiagnosticsFactory.getFactory(stubFactory, stubConfig);
    }

    public com.vmware.contentinternal.library.LibraryFactory library() {
        return com.vmware.contentinternal.library.LibraryFactory.getFactory(stubFactory, stubConfig);
    }

    public com.vmware.contentinternal.local.LocalFactory local() {
        return com.vmware.contentinternal.local.LocalFactory.getFactory(stubFactory, stubConfig);
    }

    public com.vmware.contentinternal.replication.ReplicationFactory replication() {
        return com.vmware.contentinternal.replication.ReplicationFactory.getFactory(stubFactory, stubConfig);
    }

    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Uses reference comparison, so a distinct but equal configuration object still replaces
        // the stored one.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            // No need to update sub-factories
            return;
        }

        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;

    }
}
