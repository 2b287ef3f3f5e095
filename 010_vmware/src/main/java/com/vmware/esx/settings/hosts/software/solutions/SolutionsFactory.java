/*
 * Hands out the internal solutions service stub, made on each call from a stored StubCreator and
 * StubConfiguration that can be replaced afterwards.
 */
package com.vmware.esx.settings.hosts.software.solutions;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class SolutionsFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private SolutionsFactory() {
    }

    public static SolutionsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig)  {
        SolutionsFactory instance = new SolutionsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }


    /**
     * Nothing is cached, so each call goes back to the creator with whatever configuration is
     * current.
     */
    public SolutionsInternal solutionsInternalService()  {
        return (SolutionsInternal) stubCreator.createStub(SolutionsInternal.class, stubConfig);
    }
    /**
     * Reference comparison only; stubs already created keep the pair they were made with.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig){
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
