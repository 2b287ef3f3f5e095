package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.SegmentQosProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentQosProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations on the Qos profile binding maps of a segment.
 */
public interface SegmentQosProfileBindingMaps extends Service,  SegmentQosProfileBindingMapsTypes, CompletionStageService 
{
    /**
     * Invocation builder for the delete operation
     */
    public interface DeleteInvocation extends Invocable<Void> 
    {

    }

    /**
     * Invocation builder for the get operation
     */
    public interface GetInvocation extends Invocable<SegmentQosProfileBindingMap> 
    {

    }

    /**
     * Invocation builder for the list operation
     */
    public interface ListInvocation extends Invocable<SegmentQosProfileBindingMapListResult> 
    {
        /**
         * Cursor for the page.
         * 
         * @param cursor A page cursor.
         * 
         * @return this instance of the invocation builder. 
         */
        ListInvocation cursor(java.lang.String cursor);

        /**
         * Included fields for the response objects.
         * 
         * @param includedFields Included fields for the response objects.
         * 
         * @return this instance of the invocation builder. 
         */
        ListInvocation includedFields(java.lang.String includedFields);

        /**
         * Maximum number of results to return in the page.
         * 
         * @param pageSize Maximum number of results to return in the page.
         * 
         * @return this instance of the invocation builder. 
         */
        ListInvocation pageSize(java.lang.Long pageSize);

        /**
         * Whether the list result is sorted in ascending order.
         * 
         * @param sortAscending Whether the list result is sorted in ascending order.
         * 
         * @return this instance of the invocation builder. 
         */
        ListInvocation sortAscending(java.lang.Boolean sortAscending);

        /**
         * Field by which records are sorted.
         * 
         * @param sortBy Field by which records are sorted.
         * 
         * @return this instance of the invocation builder. 
         */
        ListInvocation sortBy(java.lang.String sortBy);
    }

    /**
     * Invocation builder for the patch operation
     */
    public interface PatchInvocation extends Invocable<Void> 
    {

    }

    /**
     * Invocation builder for the update operation
     */
    public interface UpdateInvocation extends Invocable<SegmentQosProfileBindingMap> 
    {

    }

    /**
     * Deletes Qos profile binding map of a segment.
     * 
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param infraSegmentId infra-segment id (required)
     * @param segmentQosProfileBindingMapId Qos profile binding map ID (required)
     * @return delete invocation builder instance
     */
    public DeleteInvocation delete(String orgId,String projectId,String infraSegmentId,String segmentQosProfileBindingMapId
    );

    /**
     * Read Qos profile binding map of a segment.
     * 
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param infraSegmentId infra-segment id (required)
     * @param segmentQosProfileBindingMapId Qos profile binding map ID (required)
     * @return get invocation builder instance
     */
    public GetInvocation get(String orgId,String projectId,String infraSegmentId,String segmentQosProfileBindingMapId
    );

    /**
     * Paginated list of Qos profile binding maps.
     * 
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param infraSegmentId infra-segment id (required)
     * @return list invocation builder instance
     */
    public ListInvocation list(String orgId,String projectId,String infraSegmentId
    );

    /**
     * Create or patch a Qos profile binding map.
     * 
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param infraSegmentId infra-segment id (required)
     * @param segmentQosProfileBindingMapId Qos profile binding map ID (required)
     * @param segmentQosProfileBindingMap  (required)
     * @return patch invocation builder instance
     */
    public PatchInvocation patch(String orgId,String projectId,String infraSegmentId,String segmentQosProfileBindingMapId,SegmentQosProfileBindingMap segmentQosProfileBindingMap
    );

    /**
     * Create or update a Qos profile binding map.
     * 
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param infraSegmentId infra-segment id (required)
     * @param segmentQosProfileBindingMapId Qos profile binding map ID (required)
     * @param segmentQosProfileBindingMap  (required)
     * @return update invocation builder instance
     */
    public UpdateInvocation update(String orgId,String projectId,String infraSegmentId,String segmentQosProfileBindingMapId,SegmentQosProfileBindingMap segmentQosProfileBindingMap
    );
}
