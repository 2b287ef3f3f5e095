package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vdcs.diagnostics.model.ModelFactory;

/**
 * The class representing the <tt>Diagnostics</tt> vAPI package. It
 * facilitates the creation of all service class instances that are defined
 * in this package and its sub-packages.
 */
public class DiagnosticsFactory {
    /**
     * The stub factory used to create stubs.
     */
    private StubFactory stubFactory;

    /**
     * The stub configuration used to create stubs.
     */
    private StubConfiguration stubConfig;

    /**
     * Instances are created only through getFactory, so every factory is built by assigning both
     * stub fields.
     */
    private DiagnosticsFactory() {
    }

    /**
     * Creates a {@link DiagnosticsFactory} instance.
     *
     * @param stubFactory The {@link StubFactory} instance which could be used
     *                    to create new stubs
     * @param stubConfig Stub configuration
     *
     * @return A new {@link DiagnosticsFactory} instance
     */
    public static DiagnosticsFactory getFactory(final StubFactory stubFactory,
        final StubConfiguration stubConfig) {
        // No argument is checked here; null values only cause failures later, when a stub is
        // created.
        final DiagnosticsFactory _tmpFactory = new DiagnosticsFactory();
        _tmpFactory.stubFactory = stubFactory;
        _tmpFactory.stubConfig = stubConfig;
        return _tmpFactory;
    }

    /**
     * Returns the {@link VdcDiagnosticService} service instance.
     *
     * @return A {@link VdcDiagnosticService} instance
     */
    public VdcDiagnosticService vdcDiagnosticServiceService() {
        // Each call creates a new stub from the current factory and configuration; no stub is
        // cached here.
        return this.stubFactory
            .createStub(VdcDiagnosticService.class, this.stubConfig);
    }

    /**
     * Returns the {@link ModelFactory} for the model sub-package.
     *
     * @return A {@link ModelFactory} instance
     */
    public ModelFactory model() {
        // A new sub-package factory is built on each call from the current fields. Later calls to
        // updateStubConfiguration therefore do not reach ModelFactory instances that were already
        // returned.
        return ModelFactory.getFactory(this.stubFactory,
            this.stubConfig);
    }

    /**
     * Method to update the stub factory and stub configuration used by
     * this class and the sub-packages. This will change the factory
     * and configuration information for all the returned stubs after this call.
     * Any existing stubs will continue to use the older factory and configuration.
     *
     * @param newStubFactory new stub factory
     * @param newStubConfig new stub configuration
     */
    public void updateStubConfiguration(StubFactory newStubFactory,
        StubConfiguration newStubConfig) {
        // The comparison is by reference identity, so an equal but distinct configuration still
        // replaces the stored one.
        if (this.stubFactory == newStubFactory && this.stubConfig == newStubConfig)
        {
            return;
        }
        // The two fields are written without synchronization, so a concurrent reader may see the
        // new factory with the old configuration.
        this.stubFactory = newStubFactory;
        this.stubConfig = newStubConfig;
    }
}
