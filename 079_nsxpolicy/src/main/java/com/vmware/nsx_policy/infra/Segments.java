package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Segments extends Service, SegmentsTypes, CompletionStageService {

    DeleteInvocation delete(String segmentId);

    /**
     * The lease request travels as a body. The enforcement point path is its only option.
     */
    DeleteDhcpLeasesInvocation deleteDhcpLeases(String segmentId, com.vmware.nsx_policy.model.DhcpDeleteLeases dhcpDeleteLeases);

    /**
     * delete0 is an operation distinct from delete, and only delete0 accepts the cascade option.
     */
    Delete0Invocation delete0(String segmentId);

    GetInvocation get(String segmentId);

    ListInvocation list();

    /**
     * patch and patch0 return nothing, while update and update0 return the resulting Segment.
     */
    PatchInvocation patch(String segmentId, com.vmware.nsx_policy.model.Segment segment);

    Patch0Invocation patch0(String segmentId, com.vmware.nsx_policy.model.Segment segment);

    UpdateInvocation update(String segmentId, com.vmware.nsx_policy.model.Segment segment);

    Update0Invocation update0(String segmentId, com.vmware.nsx_policy.model.Segment segment);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface DeleteDhcpLeasesInvocation extends Invocable<Void> {
        DeleteDhcpLeasesInvocation enforcementPointPath(String enforcementPointPath);
    }

    interface Delete0Invocation extends Invocable<Void> {
        Delete0Invocation cascade(Boolean cascade);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Segment> {
    }

    /**
     * segmentType is the one filter here beyond the shared paging, sorting and field options.
     * Every setter returns this invocation for chaining.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation segmentType(String segmentType);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface Patch0Invocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.Segment> {
    }

    interface Update0Invocation extends Invocable<com.vmware.nsx_policy.model.Segment> {
    }
}
