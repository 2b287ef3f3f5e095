/*
 * Hands out client stubs for the host software report services. Each stub is made on demand from a
 * stored StubCreator and StubConfiguration, and that pair can be swapped later.
 */
package com.vmware.esx.settings.hosts.software.reports;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class ReportsFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ReportsFactory() {
    }

    /**
     * The only way to get an instance; nothing is null-checked, so a null creator surfaces only on
     * the first service call.
     */
    public static ReportsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig)  {
        ReportsFactory instance = new ReportsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }


    /**
     * Every call goes to the creator with the current configuration; nothing is cached here.
     */
    public ApplyImpact applyImpactService()  {
        return (ApplyImpact) stubCreator.createStub(ApplyImpact.class, stubConfig);
    }

    public LastApplyResult lastApplyResultService()  {
        return (LastApplyResult) stubCreator.createStub(LastApplyResult.class, stubConfig);
    }

    public LastCheckResult lastCheckResultService()  {
        return (LastCheckResult) stubCreator.createStub(LastCheckResult.class, stubConfig);
    }
    /**
     * Compares by reference and only reassigns the fields; stubs handed out earlier are untouched,
     * and only later service calls see the new pair.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig){
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
