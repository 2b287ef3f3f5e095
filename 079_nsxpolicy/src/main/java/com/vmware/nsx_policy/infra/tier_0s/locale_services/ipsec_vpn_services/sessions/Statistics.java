package com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateIPSecVpnSessionStatistics;

/**
 * Client for session statistics. It has create, which applies an action and returns nothing, and
 * get, which reads the statistics. Both are deprecated.
 */
public interface Statistics extends com.vmware.vapi.bindings.Service, StatisticsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Result type is Void. Only enforcementPointPath is optional here; unlike get, there is no
     * source setter.
     */
    public interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
        @Deprecated
        public CreateInvocation enforcementPointPath(
            final java.lang.String enforcementPointPath);
    }
    /**
     * Performs the given action on the IPSec VPN statistics associated with the
     *     specified session.
     *
     * @param tier0Id (required)
     * @param localeServiceId (required)
     * @param serviceId (required)
     * @param sessionId (required)
     * @param action (required)
     * @return CreateInvocable
     */
    @Deprecated()
    public CreateInvocation create(
        java.lang.String tier0Id,
        java.lang.String localeServiceId,
        java.lang.String serviceId,
        java.lang.String sessionId,
        java.lang.String action);
    /**
     * Builder returned by get. enforcementPointPath and source are optional query values.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<AggregateIPSecVpnSessionStatistics> {
        @Deprecated
        public GetInvocation enforcementPointPath(
            final java.lang.String enforcementPointPath);
        @Deprecated
        public GetInvocation source(
            final java.lang.String source);
    }
    /**
     * Returns the statistics associated with the specified session.
     *
     * @param tier0Id (required)
     * @param localeServiceId (required)
     * @param serviceId (required)
     * @param sessionId (required)
     * @return AggregateIPSecVpnSessionStatisticsInvocable
     */
    @Deprecated()
    public GetInvocation get(
        java.lang.String tier0Id,
        java.lang.String localeServiceId,
        java.lang.String serviceId,
        java.lang.String sessionId);
}
