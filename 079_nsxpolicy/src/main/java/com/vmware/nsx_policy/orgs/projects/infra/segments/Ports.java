package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Ports extends Service, PortsTypes, CompletionStageService {

    /**
     * Delete yields Void, so success returns nothing to read.
     */
    DeleteInvocation delete(String orgId, String projectId, String segmentId, String portId);

    GetInvocation get(String orgId, String projectId, String segmentId, String portId);

    ListInvocation list(String orgId, String projectId, String segmentId);

    /**
     * Patch sends a whole SegmentPort body but yields Void, while update with the same arguments
     * yields a SegmentPort.
     */
    PatchInvocation patch(String orgId, String projectId, String segmentId, String portId, com.vmware.nsx_policy.model.SegmentPort segmentPort);

    UpdateInvocation update(String orgId, String projectId, String segmentId, String portId, com.vmware.nsx_policy.model.SegmentPort segmentPort);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentPort> {
    }

    /**
     * List takes no port id. Paging and sorting values are optional setters.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentPortListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentPort> {
    }
}
