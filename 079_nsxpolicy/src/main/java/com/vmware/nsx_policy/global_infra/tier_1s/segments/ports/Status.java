package com.vmware.nsx_policy.global_infra.tier_1s.segments.ports;

import com.vmware.nsx_policy.model.SegmentPortStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Returns SegmentPort Status
 * 
 *
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Optional query parameters for the status call. They are the same twelve values and types as
     * in the Statistics service, but the result is SegmentPortStatus. Each setter returns the same
     * invocation so the values can be chained before invoking. pageSize takes a Long, and source
     * is documented as accepting "realtime" or "cached".
     */
    public interface GetInvocation extends Invocable<SegmentPortStatus> {
        /**
         * Specify the value to be passed for @bgpNeighborType.
         * 
         * @param bgpNeighborType 
         *     BGPNeighborType
         *     
         */
        GetInvocation bgpNeighborType(String bgpNeighborType);
        /**
         * Specify the value to be passed for @cursor.
         * 
         * @param cursor 
         *     Opaque cursor to be used for getting next page of records
         *     (supplied by current result page)
         *     
         */
        GetInvocation cursor(String cursor);
        /**
         * Specify the value to be passed for @edgePath.
         * 
         * @param edgePath 
         *     edge node path
         *     
         */
        GetInvocation edgePath(String edgePath);
        /**
         * Specify the value to be passed for @enforcementPointPath.
         * 
         * @param enforcementPointPath 
         *     Path of the enforcement point
         *     
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);
        /**
         * Specify the value to be passed for @includeMarkForDeleteObjects.
         * 
         * @param includeMarkForDeleteObjects 
         *     Include objects that are marked for deletion.
         *     
         */
        GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Specify the value to be passed for @includedFields.
         * 
         * @param includedFields 
         *     Comma separated list of fields that should be included in query
         *     result
         *     
         */
        GetInvocation includedFields(String includedFields);
        /**
         * Specify the value to be passed for @pageSize.
         * 
         * @param pageSize 
         *     Maximum number of results to return in this page (server may
         *     return fewer)
         *     
         */
        GetInvocation pageSize(Long pageSize);
        /**
         * Specify the value to be passed for @sortAscending.
         * 
         * @param sortAscending 
         *     (Optional) If true, results should be sorted in ascending
         *     order
         *     
         */
        GetInvocation sortAscending(Boolean sortAscending);
        /**
         * Specify the value to be passed for @sortBy.
         * 
         * @param sortBy 
         *     Field by which records are sorted
         *     
         */
        GetInvocation sortBy(String sortBy);
        /**
         * Specify the value to be passed for @source.
         * 
         * @param source 
         *     Data source type
         * @see com.vmware.nsx_policy.global_infra.tier_1s.segments.ports.StatusTypes#GET_SOURCE_REALTIME
         *     <br/>
         *     Allowed Values: <ul>
         *      <li>realtime</li>
         *      <li>cached</li>
         *   </ul>
         *     
         */
        GetInvocation source(String source);
        /**
         * Specify the value to be passed for @statsType.
         * 
         * @param statsType 
         *     Get specific statistics
         *     
         */
        GetInvocation statsType(String statsType);
        /**
         * Specify the value to be passed for @transportNodeId.
         * 
         * @param transportNodeId 
         *     Transport node id to get the stats of a specific node
         *     
         */
        GetInvocation transportNodeId(String transportNodeId);
    }

    /**
     * Only these three ids are required. As in Statistics, the second id is segmentsId (plural),
     * which differs from segmentId in State. Callers switching between these services must pass
     * the ids in the same order: tier-1, segment, port.
     */
    public GetInvocation get(
            String tier1Id,
            String segmentsId,
            String portId);
}
