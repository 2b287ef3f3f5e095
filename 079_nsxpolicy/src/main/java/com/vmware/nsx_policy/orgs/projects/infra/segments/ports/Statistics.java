/*
 * Client-facing contract for reading a segment port's statistics. get takes four path ids and
 * returns a GetInvocation whose setters add optional query fields before invoke. Because the
 * interface extends StatisticsTypes, its value constants are reachable through it.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

import com.vmware.nsx_policy.model.SegmentPortStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Each setter returns the same invocation type, so optional fields can be chained before
     * calling invoke from Invocable, which yields SegmentPortStatistics.
     */
    public interface GetInvocation extends Invocable<SegmentPortStatistics> {

        GetInvocation bgpNeighborType(String bgpNeighborType);
        GetInvocation cursor(String cursor);
        GetInvocation edgePath(String edgePath);
        GetInvocation enforcementPointPath(String enforcementPointPath);
        GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        GetInvocation includedFields(String includedFields);
        /**
         * Takes a Long, matching the Long that the stub writes into page_size.
         */
        GetInvocation pageSize(Long pageSize);
        GetInvocation sortAscending(Boolean sortAscending);
        GetInvocation sortBy(String sortBy);
        GetInvocation source(String source);
        GetInvocation statsType(String statsType);
        GetInvocation transportNodeId(String transportNodeId);
    }

    /**
     * Statistics of a segment port.
     *
     * @param orgId Organization id
     * @param projectId Project id
     * @param segmentsId Segment id
     * @param portId Segment port id
     * @return com.vmware.nsx_policy.model.SegmentPortStatistics
     */
    public GetInvocation get(String orgId, String projectId, String segmentsId, String portId);
}
