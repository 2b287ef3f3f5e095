package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateIPSecVpnSessionStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Read-only view of one IPSec VPN session's detailed status. Every call addresses the session by
 * six path IDs.
 */
public interface DetailedStatus extends Service, DetailedStatusTypes, CompletionStageService {


    /**
     * Returns the detailed status of an IPSec VPN session.
     *
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param tier0Id Tier-0 ID (required)
     * @param localeServiceId Locale service ID (required)
     * @param serviceId IPSec VPN service ID (required)
     * @param sessionId IPSec VPN session ID (required)
     * @return com.vmware.nsx_policy.model.AggregateIPSecVpnSessionStatus
     */
    @Deprecated
    GetInvocation get(
        String orgId,
        String projectId,
        String tier0Id,
        String localeServiceId,
        String serviceId,
        String sessionId
    );

    /**
     * Returned by get. Optional query parameters are set by chaining these setters before invoke.
     * Each setter returns the same invocation, so leaving a setter uncalled just omits that
     * parameter.
     */
    interface GetInvocation extends Invocable<AggregateIPSecVpnSessionStatus> {
        @Deprecated
        GetInvocation enforcementPointPath(String param);
        @Deprecated
        GetInvocation source(String param);
    }
}
