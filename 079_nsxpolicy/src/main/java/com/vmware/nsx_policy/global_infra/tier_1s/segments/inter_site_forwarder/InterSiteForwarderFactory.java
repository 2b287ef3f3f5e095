/*
 * Hands out client stubs for the three inter-site forwarder services of a Tier-1 segment: site
 * span info, statistics and status. A factory can only be built through getFactory, which stores a
 * stub creator and a stub configuration. Each service method passes its interface class and that
 * configuration to the creator's createStub, then casts the result. updateStubConfiguration
 * replaces the pair, so service calls made after it use the new creator and configuration.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create service instances for this package.
 */
public class InterSiteForwarderFactory {

    private InterSiteForwarderFactory() {
    }

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * There is no null check here: a null creator only shows up as a NullPointerException when a
     * service method is first called.
     */
    public static InterSiteForwarderFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        InterSiteForwarderFactory factory = new InterSiteForwarderFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;

        return factory;
    }

    /**
     * @return Stub instance for SiteSpanInfo.
     */

    public com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.SiteSpanInfo siteSpanInfoService() {
        return (com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.SiteSpanInfo) stubCreator.createStub(
                com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.SiteSpanInfo.class, stubConfig);
    }

    /**
     * @return Stub instance for Statistics.
     */

    public com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.Statistics statisticsService() {
        return (com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.Statistics) stubCreator.createStub(
                com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.Statistics.class, stubConfig);
    }

    /**
     * @return Stub instance for Status.
     */

    public com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.Status statusService() {
        return (com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.Status) stubCreator.createStub(
                com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.Status.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator creator, StubConfiguration config) {
        // This compares references, not equals; when both are the same objects already held,
        // nothing is changed.
        if (this.stubCreator == creator && this.stubConfig == config) {
            return;
        }
        this.stubCreator = creator;
        this.stubConfig = config;
    }

}
