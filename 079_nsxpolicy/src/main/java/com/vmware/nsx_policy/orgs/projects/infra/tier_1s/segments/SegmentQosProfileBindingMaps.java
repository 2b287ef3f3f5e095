package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.SegmentQosProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentQosProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * NSX Binding map of SegmentQosProfileBindingMap for a segment.
 * 
 */
public interface SegmentQosProfileBindingMaps extends Service, com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.SegmentQosProfileBindingMapsTypes, CompletionStageService {

    /**
     * Deletes segment qos profile binding map
     *
     * @return invocation of the delete operation
     */
    public DeleteInvocation delete(String orgId, String projectId, String tier1Id, String segmentId, String segmentQosProfileBindingMapId);

    /**
     * Returns segment qos profile binding map
     *
     * @return invocation of the get operation
     */
    public GetInvocation get(String orgId, String projectId, String tier1Id, String segmentId, String segmentQosProfileBindingMapId);

    /**
     * Returns paginated list of SegmentQosProfileBindingMaps for a segment.
     *
     * @return invocation of the list operation
     */
    public ListInvocation list(String orgId, String projectId, String tier1Id, String segmentId);

    /**
     * Create a SegmentQosProfileBindingMap
     *
     * @param segmentQosProfileBindingMap The <code>SegmentQosProfileBindingMap</code> object to be added
     * @return invocation of the patch operation
     */
    public PatchInvocation patch(String orgId, String projectId, String tier1Id, String segmentId, String segmentQosProfileBindingMapId, SegmentQosProfileBindingMap segmentQosProfileBindingMap);

    /**
     * Update a SegmentQosProfileBindingMap
     *
     * @param segmentQosProfileBindingMap The <code>SegmentQosProfileBindingMap</code> object to be added
     * @return invocation of the update operation
     */
    public UpdateInvocation update(String orgId, String projectId, String tier1Id, String segmentId, String segmentQosProfileBindingMapId, SegmentQosProfileBindingMap segmentQosProfileBindingMap);


    /**
     * This interface defines the asynchronous invocation of the delete operation.
     */

    public interface DeleteInvocation extends Invocable<Void> { };

    /**
     * This interface defines the asynchronous invocation of the get operation.
     */

    public interface GetInvocation extends Invocable<SegmentQosProfileBindingMap> { };

    /**
     * This interface defines the asynchronous invocation of the list operation.
     */

    public interface ListInvocation extends Invocable<SegmentQosProfileBindingMapListResult> { 
        /**
         * Optional list parameters. Each setter returns the same ListInvocation so calls can be
         * chained before invoke(), and a parameter that is never set stays unset. Unlike the
         * discovery profile list, this interface offers no includeMarkForDeleteObjects option.
         */
        public ListInvocation cursor(String cursor);
        public ListInvocation includedFields(String includedFields);
        /**
         * Takes a boxed Long, so null is accepted at compile time. No range is enforced by this
         * signature.
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * Sets only the sort direction, as a boxed Boolean. The field to sort on is chosen
         * separately with sortBy.
         */
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    };

    /**
     * This interface defines the asynchronous invocation of the patch operation.
     */

    public interface PatchInvocation extends Invocable<Void> { };

    /**
     * This interface defines the asynchronous invocation of the update operation.
     */

    public interface UpdateInvocation extends Invocable<SegmentQosProfileBindingMap> { };

}
