/*
 * Hands out service stubs for the exclude-list and status APIs, each made by the stored
 * StubCreator with the stored StubConfiguration. The private constructor leaves getFactory as the
 * only way to create one. updateStubConfiguration swaps both values for stubs made afterwards.
 */
package com.vmware.nsx_policy.infra.settings.service_insertion.security;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class SecurityFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private SecurityFactory(){}

    public static SecurityFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig){
        SecurityFactory instance = new SecurityFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;

        return instance;
    }

    /**
     * A new stub is requested on every call; nothing is cached here.
     */
    public ExcludeList excludeListService(){
        return stubCreator.createStub(ExcludeList.class, stubConfig);
    }

    public Status statusService(){
        return stubCreator.createStub(Status.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig){
        // Identity comparison: the fields are reassigned only when a different creator or
        // configuration object is passed.
        if(this.stubCreator == stubCreator && this.stubConfig == stubConfig) return;
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;

    }
}
