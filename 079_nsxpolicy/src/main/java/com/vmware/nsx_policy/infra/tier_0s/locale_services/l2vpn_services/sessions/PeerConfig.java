package com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services.sessions;

import com.vmware.nsx_policy.model.AggregateL2VPNSessionPeerConfig;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The SessionPeerConfig exposes APIs for fetching peer configs for L2VPN peer
 * config.
 */
public interface PeerConfig extends Service, com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services.sessions.PeerConfigTypes, CompletionStageService {

    /**
     * Retrieve configs of L2 VPN Session.
     *
     * @param tier0Id Tier-0 identifier (required)
     * @param localeServiceId Locale Service Identifier (required)
     * @param serviceId L2Vpn service identifier (required)
     * @param sessionId L2VPN Session identifier (required)
     * @return Invocation whose result is a {@link
     *         com.vmware.nsx_policy.model.AggregateL2VPNSessionPeerConfig}.
     * @throws com.vmware.vapi.std.errors.InvalidRequest Invalid request
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.Unauthorized Unauthorized
     * @throws com.vmware.vapi.std.errors.NotFound Not found
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable  Service unavailable
     * @throws com.vmware.vapi.std.errors.TimedOut  Timed out
     * @deprecated This API element is deprecated.
     */
    @Deprecated
    public GetInvocation get(
            String tier0Id,
            String localeServiceId,
            String serviceId,
            String sessionId
    );


    /**
     * Invocable interface containing methods to invoke operations corresponding to
     * <tt>get</tt> method.
     */
    public interface GetInvocation extends Invocable<AggregateL2VPNSessionPeerConfig> {

        /**
         * Set <tt>enforcement_point_path</tt> query parameter for a method invocation on
         * corresponding interface.
         *
         * @param enforcementPointPath This is the policy path of the enforcement point of sites we are getting
        peer config information for
         * @return This GetInvocation instance.
         * @deprecated This API element is deprecated.
         */
        @Deprecated
        public GetInvocation enforcementPointPath(
                String enforcementPointPath
        );

    }
}
