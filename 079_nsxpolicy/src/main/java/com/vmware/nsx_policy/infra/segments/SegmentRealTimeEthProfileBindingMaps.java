/*
 * Declares the client operations for real-time Ethernet profile binding maps under a segment:
 * delete, get, list, patch and update. Each method returns an Invocable request object whose
 * result type is fixed by the nested interfaces. List alone adds optional, chainable paging and
 * sorting setters before the call is made.
 */
package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.SegmentRealTimeEthProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentRealTimeEthProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;

public interface SegmentRealTimeEthProfileBindingMaps extends com.vmware.vapi.bindings.Service, SegmentRealTimeEthProfileBindingMapsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    DeleteInvocation delete(String segmentId, String segmentRealTimeEthProfileBindingMapId);

    GetInvocation get(String segmentId, String segmentRealTimeEthProfileBindingMapId);

    ListInvocation list(String segmentId);

    PatchInvocation patch(String segmentId, String segmentRealTimeEthProfileBindingMapId, SegmentRealTimeEthProfileBindingMap segmentRealTimeEthProfileBindingMap);

    UpdateInvocation update(String segmentId, String segmentRealTimeEthProfileBindingMapId, SegmentRealTimeEthProfileBindingMap segmentRealTimeEthProfileBindingMap);

    interface DeleteInvocation extends Invocable<Void> {}

    interface GetInvocation extends Invocable<SegmentRealTimeEthProfileBindingMap> {}

    /**
     * Each setter returns the same ListInvocation so options can be chained before invoke; all of
     * them are optional and take nullable boxed or String values.
     */
    interface ListInvocation extends Invocable<SegmentRealTimeEthProfileBindingMapListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
      }

    interface PatchInvocation extends Invocable<Void> {}

    /**
     * Unlike PatchInvocation, which yields Void, update's result is the binding map itself.
     */
    interface UpdateInvocation extends Invocable<SegmentRealTimeEthProfileBindingMap> {}

}
