/*
 * Hands out license service stubs and a child factory for the action area, all built from the
 * stored stub creator and configuration; getFactory is the only way to build one.
 */
package com.vmware.nsx_policy.licenses;

import com.vmware.nsx_policy.licenses.action.ActionFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class LicensesFactory {

    private StubCreator stubCreator;

    private StubConfiguration stubConfig;

    private LicensesFactory() {
    }

    public static LicensesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        LicensesFactory instance = new LicensesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public VcfLicenses vcfLicensesService(){
        return (VcfLicenses) this.stubCreator.createStub(VcfLicenses.class, stubConfig);
    }

    public ActionFactory action(){
        // Builds a new child factory on every call, so it takes whatever pair is stored at that
        // moment.
        return ActionFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The same creator and configuration by identity leave the state as is; a new pair affects
        // only later calls.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
