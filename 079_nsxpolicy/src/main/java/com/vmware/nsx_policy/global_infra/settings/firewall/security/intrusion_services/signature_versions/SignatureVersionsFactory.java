/*
 * Hands out Signatures client stubs made from the stub creator and configuration it holds;
 * getFactory sets that pair, and updateStubConfiguration can swap it for later stubs.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.signature_versions;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class SignatureVersionsFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory, which fills both fields.
     */
    private SignatureVersionsFactory() {
    }

    public static SignatureVersionsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SignatureVersionsFactory factory = new SignatureVersionsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    public Signatures signaturesService() {
        return stubCreator.createStub(Signatures.class, stubConfig);
    }

    /**
     * Replaces the pair used by later signaturesService calls; the identity check makes passing
     * the current pair a no-op.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator &&
            this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
