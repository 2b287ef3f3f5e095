/*
 * Hands out client stubs for this package's three signature services. getFactory stores a
 * StubCreator and a StubConfiguration. Each service method asks that creator for a stub of the
 * requested interface with the stored configuration and casts the result to that interface.
 */
package com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class SignaturesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory, which fills both fields.
     */
    private SignaturesFactory() {
    }

    public static SignaturesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SignaturesFactory factory = new SignaturesFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    public AirgappedAutoUpdateErrors airgappedAutoUpdateErrorsService() {
        return (AirgappedAutoUpdateErrors) stubCreator.createStub(AirgappedAutoUpdateErrors.class, stubConfig);
    }
    public Status statusService() {
        return (Status) stubCreator.createStub(Status.class, stubConfig);
    }
    public VtisBundleStatus vtisBundleStatusService() {
        return (VtisBundleStatus) stubCreator.createStub(VtisBundleStatus.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfiguration) {
        // Both fields are replaced when either one differs by reference, and service methods
        // called after this pass the new pair to createStub.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfiguration) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfiguration;
        }
    }
}
