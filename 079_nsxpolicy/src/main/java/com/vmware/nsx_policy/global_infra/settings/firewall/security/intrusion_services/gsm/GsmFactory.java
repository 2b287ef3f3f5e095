/*
 * Hands out global signatures service stubs built from a stored StubCreator and StubConfiguration
 * pair, which getFactory sets and updateStubConfiguration can replace.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.gsm;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class GsmFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private GsmFactory() {}

    public static GsmFactory getFactory(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        GsmFactory f = new GsmFactory();
        f.stubCreator = stubCreator;
        f.stubConfig = stubConfig;
        return f;
    }
    /**
     * Creates a new stub on each call, using the pair that is current at that moment.
     */
    public GlobalSignatures globalSignaturesService() {
        return stubCreator.createStub(GlobalSignatures.class, stubConfig);
    }

    /**
     * Update the stub configuration used by {@link GsmFactory}.
     *
     * @param stubCreator creator object
     * @param stubConfig new stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // This is an identity check: when both references are unchanged, the method returns
        // without writing; otherwise both fields are replaced together.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
