/*
 * Creates client stubs for the trust services through a StubCreator, using one shared
 * StubConfiguration. Each service method asks the creator for a new stub of that interface and
 * casts the result.
 */
package com.vmware.esx.authentication.trust;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class TrustFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory, which fills both fields.
     */
    private TrustFactory() {}

    public static TrustFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        TrustFactory instance = new TrustFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public HostGroups hostGroupsService() {
        return (HostGroups)this.stubCreator.createStub(HostGroups.class, this.stubConfig);
    }

    public PhysicalPresenceTokenIssuers physicalPresenceTokenIssuersService() {
        return (PhysicalPresenceTokenIssuers)this.stubCreator.createStub(PhysicalPresenceTokenIssuers.class, this.stubConfig);
    }

    public SecurityDomainTransfer securityDomainTransferService() {
        return (SecurityDomainTransfer)this.stubCreator.createStub(SecurityDomainTransfer.class, this.stubConfig);
    }

    public SecurityTokenIssuers securityTokenIssuersService() {
        return (SecurityTokenIssuers)this.stubCreator.createStub(SecurityTokenIssuers.class, this.stubConfig);
    }

    /**
     * Replaces the creator and the configuration together, returning early when both are the same
     * objects as before. Stubs created after this call use the new pair.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
