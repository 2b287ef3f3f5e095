/*
 * Declares the operations on segment connection binding maps within an org, project and segment:
 * delete, get, list, patch and update. Each method returns an invocation object, typed by its
 * result, rather than a result itself. The list invocation adds chainable setters that return the
 * same invocation.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.SegmentConnectionBindingMap;
import com.vmware.nsx_policy.model.SegmentConnectionBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface SegmentConnectionBindingMaps extends Service, SegmentConnectionBindingMapsTypes, CompletionStageService {
    public interface DeleteInvocation extends Invocable<Void> {}
    public interface GetInvocation extends Invocable<SegmentConnectionBindingMap> {}
    /**
     * Every setter returns a ListInvocation, so options can be chained before invoking; Boolean
     * and Long are boxed, so null is a legal argument.
     */
    public interface ListInvocation extends Invocable<SegmentConnectionBindingMapListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }
    public interface PatchInvocation extends Invocable<Void> {}
    /**
     * Patch yields Void while update yields the binding map itself.
     */
    public interface UpdateInvocation extends Invocable<SegmentConnectionBindingMap> {}

    /**
     * bindingMapId selects one map inside the segment, whereas list takes only the three parent
     * ids.
     */
    DeleteInvocation delete(String orgId,String projectId,String segmentId,String bindingMapId);
    GetInvocation get(String orgId,String projectId,String segmentId,String bindingMapId);
    ListInvocation list(String orgId,String projectId,String segmentId);
    /**
     * Patch and update take the same five arguments, the last being the full map body.
     */
    PatchInvocation patch(String orgId,String projectId,String segmentId,String bindingMapId,SegmentConnectionBindingMap segmentConnectionBindingMap);
    UpdateInvocation update(String orgId,String projectId,String segmentId,String bindingMapId,SegmentConnectionBindingMap segmentConnectionBindingMap);
}
