package com.vmware.nsx_policy.infra.segments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface SegmentConnectionBindingMaps extends Service, SegmentConnectionBindingMapsTypes, CompletionStageService {

    /**
     * segmentId and mapId name one binding map; list takes only the segment id.
     */
    DeleteInvocation delete(String segmentId, String mapId);

    GetInvocation get(String segmentId, String mapId);

    ListInvocation list(String segmentId);

    /**
     * Patch completes with no value; update returns the map, so use update when the result is
     * needed.
     */
    PatchInvocation patch(String segmentId, String mapId, com.vmware.nsx_policy.model.SegmentConnectionBindingMap segmentConnectionBindingMap);

    UpdateInvocation update(String segmentId, String mapId, com.vmware.nsx_policy.model.SegmentConnectionBindingMap segmentConnectionBindingMap);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentConnectionBindingMap> {
    }

    /**
     * Each setter returns the same invocation, so options chain before invoke.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentConnectionBindingMapListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentConnectionBindingMap> {
    }
}
