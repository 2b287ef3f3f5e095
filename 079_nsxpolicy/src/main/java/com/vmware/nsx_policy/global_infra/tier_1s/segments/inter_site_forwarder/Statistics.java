package com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder;

import com.vmware.nsx_policy.model.SegmentCrossSiteTrafficStats;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 *   Cross-Site traffic statistics - Cross-Site traffic statistics for the segment
 *     
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Retrieve cross-Site traffic statistics of the segment.
     * 
     * @param tier1Id Tier-1 ID (required)
     * @param segmentId Segment ID (required)
     * @return GetInvocation builder that can be extended with further parameters and can be invoked. 
     *          The operation returns com.vmware.nsx_policy.model.SegmentCrossSiteTrafficStats.
     */
    public GetInvocation get(String tier1Id, String segmentId);

    /**
     *     Invocation builder to represent an api invocation of type: GET
     * 
     * This interface extends {@link Invocable}
     */
    public interface GetInvocation extends Invocable<SegmentCrossSiteTrafficStats> {
    /**
     * @param bgpNeighborType BGP neighbor type (optional)
     * @return this builder can be extended with further parameters.
     */
    GetInvocation bgpNeighborType(String bgpNeighborType);

    /**
     * @param cursor Cursor to be used for pagination (optional)
     * @return this builder can be extended with further parameters.
     */
    GetInvocation cursor(String cursor);

    /**
     * @param edgePath Policy path to an edge (optional)
     * @return this builder can be extended with further parameters.
     */
    GetInvocation edgePath(String edgePath);

    /**
     * @param enforcementPointPath Enforcement point path (optional)
     * @return this builder can be extended with further parameters.
     */
    GetInvocation enforcementPointPath(String enforcementPointPath);

    /**
     * @param includeMarkForDeleteObjects Include objects which are marked for deletion in the response, if this flag is set to true. (optional)
     * @return this builder can be extended with further parameters.
     */
    GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

    /**
     * @param includedFields Comma separated list of fields that should be included in query result (optional)
     * @return this builder can be extended with further parameters.
     */
    GetInvocation includedFields(String includedFields);

    /**
     * @param pageSize Maximum number of results to return in this page (optional)
     * @return this builder can be extended with further parameters.
     */
    GetInvocation pageSize(Long pageSize);

    /**
     * @param sortAscending (optional)
     * @return this builder can be extended with further parameters.
     */
    GetInvocation sortAscending(Boolean sortAscending);

    /**
     * @param sortBy Field by which records are sorted (optional)
     * @return this builder can be extended with further parameters.
     */
    GetInvocation sortBy(String sortBy);

    /**
     * @param source Data source (optional)
     * @return this builder can be extended with further parameters.
     */
    GetInvocation source(String source);

    /**
     * @param statsType Type of statistics (optional)
     * @return this builder can be extended with further parameters.
     */
    GetInvocation statsType(String statsType);

    /**
     * @param transportNodeId Identifier to use when querying specified objects (optional)
     * @return this builder can be extended with further parameters.
     */
    GetInvocation transportNodeId(String transportNodeId);
    }
}
