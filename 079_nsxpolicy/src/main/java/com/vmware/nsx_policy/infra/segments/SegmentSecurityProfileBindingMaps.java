/*
 * Declares the client contract for security profile binding maps under a segment. Each of the five
 * operations takes the segment id, plus a map id and model where needed, and returns an invocation
 * object that is run later. Only the list invocation adds chainable options for paging, field
 * selection and sorting.
 */
package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.SegmentSecurityProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentSecurityProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface SegmentSecurityProfileBindingMaps extends Service,
        SegmentSecurityProfileBindingMapsTypes, CompletionStageService {

    /**
     * Delete and patch invocations complete with Void. Get and update yield the binding map
     * itself.
     */
    public DeleteInvocation delete(String segmentId,
                                   String segmentSecurityProfileBindingMapId);

    public GetInvocation get(String segmentId,
                              String segmentSecurityProfileBindingMapId);

    public ListInvocation list(String segmentId);

    public PatchInvocation patch(
            String segmentId,
            String segmentSecurityProfileBindingMapId,
            SegmentSecurityProfileBindingMap segmentSecurityProfileBindingMap);

    public UpdateInvocation update(
            String segmentId,
            String segmentSecurityProfileBindingMapId,
            SegmentSecurityProfileBindingMap segmentSecurityProfileBindingMap);

    public static interface DeleteInvocation extends Invocable<Void> {
    }

    public static interface GetInvocation extends Invocable<SegmentSecurityProfileBindingMap> {
    }

    /**
     * Each setter returns a ListInvocation so options can be chained before the call is run.
     * Numeric and boolean options are boxed, so null can be passed.
     */
    public static interface ListInvocation extends Invocable<SegmentSecurityProfileBindingMapListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    public static interface PatchInvocation extends Invocable<Void> {
    }

    public static interface UpdateInvocation extends Invocable<SegmentSecurityProfileBindingMap> {
    }

}
