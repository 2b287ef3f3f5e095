package com.vmware.nsx_policy.global_infra.metadata_proxies;

import com.vmware.nsx_policy.model.PolicyMetadataProxyStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides methods to retrieve Md Proxy statistics
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Get Metadata Proxy statistics.
     *
     * @param metadataProxyId Entity identifier (required)
     * @return com.vmware.nsx_policy.model.PolicyMetadataProxyStatistics
     *         PolicyMetadataProxyStatistics
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *      Bad Request, Precondition Failed
     * @throws com.vmware.vapi.std.errors.TimedOut
     *      Internal Service Timeout
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *      Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *      Not Found
     */
    public GetInvocation get(String metadataProxyId);

    /**
     * Service invocation builder to finalize a multi-part invocation
     * configuration.
     */
    public interface GetInvocation extends Invocable<PolicyMetadataProxyStatistics> {
        /**
         * Set enforcement_point_path query parameter
         *
         * @param enforcementPointPath An enforcement point path.
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Set segment_path query parameter
         *
         * @param segmentPath The network logical switch intent path.
         */
        public GetInvocation segmentPath(String segmentPath);

        /**
         * Set source query parameter
         *
         * @param source Data source type.
         */
        public GetInvocation source(String source);

    }

}
