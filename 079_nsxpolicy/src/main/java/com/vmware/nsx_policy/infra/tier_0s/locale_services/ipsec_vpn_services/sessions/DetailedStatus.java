package com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateIPSecVpnSessionStatus;

/**
 * Client for the session detailed-status operation. Its only operation, get, is marked deprecated.
 */
public interface DetailedStatus extends com.vmware.vapi.bindings.Service, DetailedStatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Returned by get. The two deprecated setters add optional query values before the call is
     * invoked.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<AggregateIPSecVpnSessionStatus> {
        @Deprecated
        public GetInvocation enforcementPointPath(
            final java.lang.String enforcementPointPath);
        @Deprecated
        public GetInvocation source(
            final java.lang.String source);
    }
    /**
     * Returns the detailed IPSec VPN status associated with the specified session.
     *
     * @param tier0Id (required)
     * @param localeServiceId (required)
     * @param serviceId (required)
     * @param sessionId (required)
     * @return AggregateIPSecVpnSessionStatusInvocable
     */
    @Deprecated()
    public GetInvocation get(
        java.lang.String tier0Id,
        java.lang.String localeServiceId,
        java.lang.String serviceId,
        java.lang.String sessionId);
}
