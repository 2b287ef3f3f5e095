/*
 * Declares the client contract for five operations on monitoring profile binding maps under a
 * segment, each returning an Invocable that is sent only when invoked. The result types show what
 * each call yields: nothing for delete and patch, one map for get and update, and a list result
 * for list.
 */
package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.SegmentMonitoringProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentMonitoringProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface SegmentMonitoringProfileBindingMaps extends Service, SegmentMonitoringProfileBindingMapsTypes, CompletionStageService {

    public DeleteInvocation delete(String infraSegmentId, String segmentMonitoringProfileBindingMapId);
    public interface DeleteInvocation extends Invocable<Void> {
    }


    public GetInvocation get(String infraSegmentId, String segmentMonitoringProfileBindingMapId);
    public interface GetInvocation extends Invocable<SegmentMonitoringProfileBindingMap> {
    }


    public ListInvocation list(String infraSegmentId);
    /**
     * Only the list invocation has optional parameters; each setter returns the same
     * ListInvocation so calls can be chained before invoke.
     */
    public interface ListInvocation extends Invocable<SegmentMonitoringProfileBindingMapListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }


    /**
     * Patch and update take identical arguments; they differ only in whether the map is returned.
     */
    public PatchInvocation patch(String infraSegmentId, String segmentMonitoringProfileBindingMapId, SegmentMonitoringProfileBindingMap segmentMonitoringProfileBindingMap);
    public interface PatchInvocation extends Invocable<Void> {
    }


    public UpdateInvocation update(String infraSegmentId, String segmentMonitoringProfileBindingMapId, SegmentMonitoringProfileBindingMap segmentMonitoringProfileBindingMap);
    public interface UpdateInvocation extends Invocable<SegmentMonitoringProfileBindingMap> {
    }

}
