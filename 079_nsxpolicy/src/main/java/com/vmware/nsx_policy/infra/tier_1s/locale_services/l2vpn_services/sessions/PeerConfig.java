package com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateL2VPNSessionPeerConfig;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides APIs to retrieve L2VPN session peer config
 */
public interface PeerConfig extends Service, PeerConfigTypes, CompletionStageService {

    /**
     * Returns L2VPN session peer config retrieved from enforcement point.
     * 
     * @param tier1Id Tier-1 ID for locale-service entity (required)
     * @param localeServiceId Locale Service ID for l2vpn-service entity (required)
     * @param serviceId Service ID for l2vpn-service entity (required)
     * @param sessionId Session ID (required)
     * @return com.vmware.nsx_policy.model.AggregateL2VPNSessionPeerConfig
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
     * Builder for a single get call. The four IDs are fixed when get is called. The only optional
     * filter is enforcement_point_path, set by the setter below before invoke. A setter that is
     * never called leaves the parameter out, because it is optional in the input struct.
     */
    public interface GetInvocation
        extends Invocable<AggregateL2VPNSessionPeerConfig> {

        /**
         * Helper function to set the enforcement_point_path field.
         * Filter the results by enforcement point path.
         */
        @Deprecated
        public GetInvocation enforcementPointPath(java.lang.String enforcementPointPath);
    }

}
