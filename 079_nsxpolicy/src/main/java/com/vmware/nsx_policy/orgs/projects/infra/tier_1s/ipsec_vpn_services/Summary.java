package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.ipsec_vpn_services;

import com.vmware.nsx_policy.model.PolicyIpsecVpnIkeServiceSummary;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for the IKE service summary below a tier-1 VPN service; the four path ids locate the
 * service.
 */
public interface Summary extends Service, SummaryTypes, CompletionStageService {

    /**
     * Retrieve the IPSec VPN IKE service summary.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param tier1Id  (required)
     * @param serviceId  (required)
     * @return an invocation yielding a
     * {@link com.vmware.nsx_policy.model.PolicyIpsecVpnIkeServiceSummary}
     */
    public GetInvocation get(String orgId, String projectId, String tier1Id, String serviceId);

    /**
     * Builder for the method parameters, including the optional ones, that
     * also performs the actual invocation.
     */
    public interface GetInvocation extends Invocable<PolicyIpsecVpnIkeServiceSummary> {

        /**
         * Optional; narrows the summary to the given enforcement point path when set.
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Source from where Summary is requested
         *
         */
        public GetInvocation source(String source);
    }

}
