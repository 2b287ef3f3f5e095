package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface SegmentMonitoringProfileBindingMaps extends Service, SegmentMonitoringProfileBindingMapsTypes, CompletionStageService {

    /**
     * In the input structs this id appears as segment_monitoring_profile_binding_map_id.
     */
    DeleteInvocation delete(String tier1Id, String segmentId, String segmentMonitoringProfileBindingMapId);

    GetInvocation get(String tier1Id, String segmentId, String segmentMonitoringProfileBindingMapId);

    ListInvocation list(String tier1Id, String segmentId);

    /**
     * Patch and update share arguments. Patch yields Void; update yields the stored monitoring
     * profile binding map.
     */
    PatchInvocation patch(String tier1Id, String segmentId, String segmentMonitoringProfileBindingMapId, com.vmware.nsx_policy.model.SegmentMonitoringProfileBindingMap segmentMonitoringProfileBindingMap);

    UpdateInvocation update(String tier1Id, String segmentId, String segmentMonitoringProfileBindingMapId, com.vmware.nsx_policy.model.SegmentMonitoringProfileBindingMap segmentMonitoringProfileBindingMap);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentMonitoringProfileBindingMap> {
    }

    /**
     * Every setter returns a ListInvocation for chaining, and each option is optional. This list,
     * like the connection binding-map list, also takes the mark-for-delete flag.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentMonitoringProfileBindingMapListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentMonitoringProfileBindingMap> {
    }
}
