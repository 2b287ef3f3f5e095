/*
 * Client-facing contract for reading a segment port's status. get takes four path ids and returns
 * a chainable GetInvocation, and the constants of StatusTypes are inherited through this
 * interface.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

import com.vmware.nsx_policy.model.SegmentPortStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Offers the same twelve optional setters as the statistics invocation. Invoking it yields
     * SegmentPortStatus, as fixed by its Invocable type argument.
     */
    public interface GetInvocation extends Invocable<SegmentPortStatus> {

        GetInvocation bgpNeighborType(String bgpNeighborType);
        GetInvocation cursor(String cursor);
        GetInvocation edgePath(String edgePath);
        GetInvocation enforcementPointPath(String enforcementPointPath);
        GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        GetInvocation includedFields(String includedFields);
        /**
         * Takes a Long for page_size.
         */
        GetInvocation pageSize(Long pageSize);
        GetInvocation sortAscending(Boolean sortAscending);
        GetInvocation sortBy(String sortBy);
        GetInvocation source(String source);
        GetInvocation statsType(String statsType);
        GetInvocation transportNodeId(String transportNodeId);
    }

    /**
     * Status of a segment port.
     *
     * @param orgId Organization id
     * @param projectId Project id
     * @param segmentsId Segment id
     * @param portId Segment port id
     * @return com.vmware.nsx_policy.model.SegmentPortStatus
     */
    public GetInvocation get(String orgId, String projectId, String segmentsId, String portId);
}
