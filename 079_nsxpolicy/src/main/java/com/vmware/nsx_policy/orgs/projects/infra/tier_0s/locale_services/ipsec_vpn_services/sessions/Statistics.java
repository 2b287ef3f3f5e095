package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateIPSecVpnSessionStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * create is a POST that takes a required action and returns no value. get is a GET returning
 * aggregated statistics. Both use the same statistics path.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {


    /**
     * Applies the given action to the statistics of an IPSec VPN session.
     *
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param tier0Id Tier-0 ID (required)
     * @param localeServiceId Locale service ID (required)
     * @param serviceId IPSec VPN service ID (required)
     * @param sessionId IPSec VPN session ID (required)
     * @param action Action (required)
     */
    @Deprecated
    CreateInvocation create(
        String orgId,
        String projectId,
        String tier0Id,
        String localeServiceId,
        String serviceId,
        String sessionId,
        String action
    );


    /**
     * Returns the statistics of an IPSec VPN session.
     *
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param tier0Id Tier-0 ID (required)
     * @param localeServiceId Locale service ID (required)
     * @param serviceId IPSec VPN service ID (required)
     * @param sessionId IPSec VPN session ID (required)
     * @return com.vmware.nsx_policy.model.AggregateIPSecVpnSessionStatistics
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
     * Yields Void, so the future carries no result value. Only enforcementPointPath is optional
     * here; unlike get, there is no source parameter.
     */
    interface CreateInvocation extends Invocable<Void> {
        @Deprecated
        CreateInvocation enforcementPointPath(String param);
    }

    /**
     * Both setters are optional query parameters and return the same invocation for chaining.
     */
    interface GetInvocation extends Invocable<AggregateIPSecVpnSessionStatistics> {
        @Deprecated
        GetInvocation enforcementPointPath(String param);
        @Deprecated
        GetInvocation source(String param);
    }
}
