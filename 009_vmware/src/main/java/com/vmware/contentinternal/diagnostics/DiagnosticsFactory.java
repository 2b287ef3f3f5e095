package com.vmware.contentinternal.diagnostics;

import com.vmware.contentinternal.diagnostics.model.ModelFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * This factory class creates all the supported service stub classes.
 */
public class DiagnosticsFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory.
     */
    private DiagnosticsFactory() {
    }

    /**
     * Utility factory method for creating <code>DiagnosticsFactory</code> instances
     * @return DiagnosticsFactory instance
     */
    public static DiagnosticsFactory getFactory(StubFactory stubFactory,
        StubConfiguration stubConfig) {
        DiagnosticsFactory df = new DiagnosticsFactory();
        df.stubFactory = stubFactory;
        df.stubConfig = stubConfig;
        return df;
    }

    /**
     * Returns the stub representing the Cls Diagnostic Service (<code>cls_diagnostic_service</code>).
     * 
     * @return The stub representing the Cls Diagnostic Service (<code>cls_diagnostic_service</code>).
     * 
     * @see ClsDiagnosticService
     */
    public ClsDiagnosticService clsDiagnosticServiceService() {
        // Creates a new stub on every call from the current factory and configuration. Stubs
        // returned earlier keep what they were created with.
        return (ClsDiagnosticService) stubFactory.createStub(ClsDiagnosticService.class, stubConfig);
    }

    /**
     * Returns the provider representing the <code>model</code> namespace.
     * 
     * @return The provider for the corresponding namespace
     * 
     * @see ModelFactory
     */
    public ModelFactory model() {
        // Returns a new ModelFactory on every call, holding the current references. Later
        // updateStubConfiguration calls here do not reach it.
        return ModelFactory.getFactory(stubFactory, stubConfig);
    }

    /**
     * Updates the stub factory and stub configuration used for stubs created afterwards
     * 
     * @param stubFactory stubFactory
     * @param stubConfig stubConfig
     */
    public void updateStubConfiguration(StubFactory stubFactory,
        StubConfiguration stubConfig) {
        // Compares by reference, not with equals().
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
