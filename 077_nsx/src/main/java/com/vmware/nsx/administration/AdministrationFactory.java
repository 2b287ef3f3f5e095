/*
 * Hands out client objects for the administration API, all built from one shared StubCreator and
 * StubConfiguration pair. getFactory fills both fields, the two service methods ask the creator
 * for an AuditLogs or SupportBundles implementation configured with that pair, and the two
 * sub-factory methods pass the same pair down to their own factories.
 */
package com.vmware.nsx.administration;

import com.vmware.nsx.administration.network_diagnosis.NetworkDiagnosisFactory;
import com.vmware.nsx.administration.support_bundles.SupportBundlesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class AdministrationFactory  {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so instances come only from getFactory, which sets both fields right after
     * construction.
     */
    private AdministrationFactory() {

    }

    public static AdministrationFactory getFactory(StubCreator stubCreator,
                                                   StubConfiguration stubConfig) {
        AdministrationFactory stubFactory = new AdministrationFactory();
        stubFactory.stubCreator = stubCreator;
        stubFactory.stubConfig =  stubConfig;
        return stubFactory;
    }

    public AuditLogs auditLogsService() {
        return stubCreator.createStub(AuditLogs.class, stubConfig);
    }

    public SupportBundles supportBundlesService() {
        return stubCreator.createStub(SupportBundles.class, stubConfig);
    }

    public NetworkDiagnosisFactory networkDiagnosis() {
        return NetworkDiagnosisFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    public SupportBundlesFactory supportBundles() {
        return SupportBundlesFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Swaps the pair used by later calls; the early return compares by reference, not equals, and
     * this method does not touch services or factories already returned.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
