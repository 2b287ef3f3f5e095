/*
 * Hands out upload-status service stubs built from a stub creator and configuration that it holds,
 * which callers may swap later.
 */
package com.vmware.nsx_policy.infra.sites.napp.deployment.tools.upload;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class UploadFactory {


    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private UploadFactory() {      
    }

    public static UploadFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        UploadFactory factory = new UploadFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;

        return factory;
    }


    /**
     * Creates a new stub on every call from the current creator and configuration, so stubs
     * obtained after updateStubConfiguration use the new values.
     */
    public Status statusService() {
        return (Status)this.stubCreator.createStub(Status.class, this.stubConfig);
    }



    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;

    }

}
