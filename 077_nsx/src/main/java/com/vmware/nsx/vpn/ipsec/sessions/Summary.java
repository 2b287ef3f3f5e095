package com.vmware.nsx.vpn.ipsec.sessions;

import com.vmware.nsx.model.IPSecVPNSessionSummary;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Reads the IPSec VPN session summary. get and both of its optional setters are deprecated.
 */
public interface Summary extends Service, SummaryTypes, CompletionStageService {

    /**
     * GetIPSecVPNSessionStatistics
     *
     * @return com.vmware.nsx.model.IPSecVPNSessionSummary
     * @throws com.vmware.vapi.bindings.error.UnauthorizedError 
     *         Authentication failure due to invalid credentials or insufficient permission
     * @throws com.vmware.vapi.bindings.error.InvalidRequest 
     *         Invalid Request
     * @throws com.vmware.vapi.bindings.error.InternalServerError 
     *         Internal Server Error
     * @throws com.vmware.vapi.bindings.error.ServiceUnavailable 
     *         Service Unavailable
     * @throws com.vmware.vapi.bindings.error.NotFound 
     * ResourceNotFound
     * @throws com.vmware.vapi.bindings.error.TimedOut 
     *         GetIPSecVPNSessionStatus failed due to system not responding in time
     */

    @Deprecated
    public GetInvocation get();

    /**
     * Both setters are optional and return the same invocation, so they chain before invoke.
     * source takes GET_SOURCE_REALTIME or GET_SOURCE_CACHED.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx.model.IPSecVPNSessionSummary> {

        /**
         * Site ID(Locale ID in MP) for GetIPSecVPNSessionSummary
         * 
         * @param site_id Site ID(Locale ID in MP) for GetIPSecVPNSessionSummary
         * @return this;
         */
        @Deprecated
        public GetInvocation siteId(String site_id);

        /**
         * Type of SessionStatus
         * 
         * @param source Type of SessionStatus
         * @return this;
         */
        @Deprecated
        public GetInvocation source(String source);
    }

}
