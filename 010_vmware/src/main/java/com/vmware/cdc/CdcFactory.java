package com.vmware.cdc;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to access services of the root package.
 */
public class CdcFactory
{
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields together.
     */
    private CdcFactory()
    {
    }

    /**
     * Get an instance of CdcFactory class
     *
     * @param stubCreator
     *            StubCreator instance to use for stub creation
     * @param stubConfig
     *            Useful configuration parameters for stub creation
     * @return Instance of the CdcFactory class
     */
    public static CdcFactory getFactory(StubCreator stubCreator,
                                        StubConfiguration stubConfig)
    {
        CdcFactory instance = new CdcFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Creates an instance of the corresponding service stub.
     *
     * @return Stub implemenation for service {@link ChangeLog}
     */
    public ChangeLog changeLogService()
    {
        // Each call builds a new stub from the current creator and config, so an update affects
        // only stubs created after it.
        return this.stubCreator.createStub(ChangeLog.class, this.stubConfig);
    }

    /**
     * Update the stub used for stub creation.
     *
     * @param stubCreator
     *            StubCreator instance to use for stub creation
     * @param stubConfig
     *            Useful configuration parameters for stub creation
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig)
    {
        // Compares references, not equals(); if either one differs, both fields are replaced
        // together.
        if ((this.stubCreator != stubCreator)
                || (this.stubConfig != stubConfig)) {
            // Update the stubCreator and stubConfig which is being used
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
