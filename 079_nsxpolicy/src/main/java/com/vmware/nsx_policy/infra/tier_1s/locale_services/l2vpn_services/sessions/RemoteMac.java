package com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateL2VpnSessionRemoteMac;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides APIs to retrieve the L2 VPN remote MACs of a session.
 */
public interface RemoteMac extends Service, RemoteMacTypes, CompletionStageService {

    /**
     * List L2VPN Remote Mac of L2Sink specified by locale-service, service and
     * session.
     * 
     * @param tier1Id Tier-1 ID for locale-service entity (required)
     * @param localeServiceId Locale Service ID for l2vpn-service entity (required)
     * @param serviceId Service ID for l2vpn-service entity (required)
     * @param sessionId Session ID (required)
     * @return com.vmware.nsx_policy.model.AggregateL2VpnSessionRemoteMac
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *  Bad Request, Precondition Failed
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *  Request Timed Out
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *  Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *  Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *  Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound 
     *  Not Found
     */
    @Deprecated
    public GetInvocation get(String tier1Id, String localeServiceId, String serviceId, String sessionId);

    /**
     * Builder for a single get call. The four IDs are fixed when get is called. The optional
     * filters, enforcement_point_path and segment_path, are set through these chained setters
     * before invoke. Each setter returns the same invocation. A filter that is never set is left
     * out, because both are optional in the input struct.
     */
    public interface GetInvocation
        extends Invocable<AggregateL2VpnSessionRemoteMac> {

        /**
         * Helper function to set the enforcement_point_path field.
         * Filter the results by enforcement point path.
         */
        @Deprecated
        public GetInvocation enforcementPointPath(java.lang.String enforcementPointPath);

        /**
         * Helper function to set the segment_path field.
         * Filter the results by segment path.
         */
        @Deprecated
        public GetInvocation segmentPath(java.lang.String segmentPath);
    }

}
