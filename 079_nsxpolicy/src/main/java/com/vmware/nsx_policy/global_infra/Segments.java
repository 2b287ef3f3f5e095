package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Segments extends Service, SegmentsTypes, CompletionStageService {

    /**
     * Get needs only the segment id. List takes no argument; its options are set on the returned
     * invocation.
     */
    GetInvocation get(String segmentId);

    ListInvocation list();

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Segment> {
    }

    /**
     * Each setter returns the same invocation, so calls chain. A setter that is never called
     * leaves its optional field unset.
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
}
