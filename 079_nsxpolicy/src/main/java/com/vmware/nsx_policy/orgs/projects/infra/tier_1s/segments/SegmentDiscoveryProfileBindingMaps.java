package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface SegmentDiscoveryProfileBindingMaps extends Service, SegmentDiscoveryProfileBindingMapsTypes, CompletionStageService {

    /**
     * Every operation takes the full chain of path ids, from org down to the binding map. None of
     * these ids is optional in the input structure.
     */
    DeleteInvocation delete(String orgId, String projectId, String tier1Id, String segmentId, String segmentDiscoveryProfileBindingMapId);

    GetInvocation get(String orgId, String projectId, String tier1Id, String segmentId, String segmentDiscoveryProfileBindingMapId);

    ListInvocation list(String orgId, String projectId, String tier1Id, String segmentId);

    /**
     * Patch and update take the same arguments. Patch returns nothing, while update returns the
     * binding map.
     */
    PatchInvocation patch(String orgId, String projectId, String tier1Id, String segmentId, String segmentDiscoveryProfileBindingMapId, com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap);

    UpdateInvocation update(String orgId, String projectId, String tier1Id, String segmentId, String segmentDiscoveryProfileBindingMapId, com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMapListResult> {
        /**
         * Each setter fills one optional list parameter on this invocation and returns it, so
         * calls can be chained. A parameter left unset stays absent from the input.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * Page size is passed as a Long, while the input structure declares page_size as an
         * integer type.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap> {
    }
}
