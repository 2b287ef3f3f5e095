package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.SegmentQosProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentQosProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The service interface SegmentQosProfileBindingMaps for component com.vmware.nsx_policy.infra.segments.SegmentQosProfileBindingMaps
 * 
 * @see com.vmware.vapi.internal.bindings.CompletionStageService
 *  
 * 
 */
public interface SegmentQosProfileBindingMaps extends  Service, SegmentQosProfileBindingMapsTypes, CompletionStageService {

    /**
     * Deletes SegmentQosProfileBindingMap
     *
     * @param infraSegmentId ID of the segment (required)
     * @param segmentQosProfileBindingMapId ID of the QosProfileBindingMap (required)
     * Return type: Void
     */
    DeleteInvocation delete(String infraSegmentId, String segmentQosProfileBindingMapId);

    /**
     * Get QoS profile binding map for a segment.
     *
     * @param infraSegmentId ID of the segment (required)
     * @param segmentQosProfileBindingMapId ID of the QosProfileBindingMap (required)
     * Return type: com.vmware.nsx_policy.model.SegmentQosProfileBindingMap
     */
    GetInvocation get(String infraSegmentId, String segmentQosProfileBindingMapId);

    /**
     * Paginated list of QoS profile binding maps.
     *
     * @param infraSegmentId ID of the segment (required)
     * Return type: com.vmware.nsx_policy.model.SegmentQosProfileBindingMapListResult
     */
    ListInvocation list(String infraSegmentId);

    /**
     * Creates/Updates SegmentQosProfileBindingMap
     *
     * @param infraSegmentId ID of the segment (required)
     * @param segmentQosProfileBindingMapId ID of the QosProfileBindingMap (required)
     * @param segmentQosProfileBindingMap (required)
     * Return type: Void
     */
    PatchInvocation patch(String infraSegmentId, String segmentQosProfileBindingMapId, SegmentQosProfileBindingMap segmentQosProfileBindingMap);

    /**
     * Creates/Updates SegmentQosProfileBindingMap
     *
     * @param infraSegmentId ID of the segment (required)
     * @param segmentQosProfileBindingMapId ID of the QosProfileBindingMap (required)
     * @param segmentQosProfileBindingMap (required)
     * Return type: com.vmware.nsx_policy.model.SegmentQosProfileBindingMap
     */
    UpdateInvocation update(String infraSegmentId, String segmentQosProfileBindingMapId, SegmentQosProfileBindingMap segmentQosProfileBindingMap);

    /**
     * This interface defines the inner Invocation class delete.
     */
    public interface DeleteInvocation extends Invocable<Void> {}
    /**
     * This interface defines the inner Invocation class get.
     */
    public interface GetInvocation extends Invocable<SegmentQosProfileBindingMap> {}
    /**
     * This interface defines the inner Invocation class list.
     */
    public interface ListInvocation extends Invocable<SegmentQosProfileBindingMapListResult> {
        /**
         * @param cursor Cursor for getting the next page of records (optional)
         * @return List Method Invocation
         */
        ListInvocation cursor(String cursor);
        /**
         * @param includedFields Fields that should be included in the query result (optional)
         * @return List Method Invocation
         */
        ListInvocation includedFields(String includedFields);
        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return List Method Invocation
         */
        ListInvocation pageSize(Long pageSize);
        /**
         * @param sortAscending (optional)
         * @return List Method Invocation
         */
        ListInvocation sortAscending(Boolean sortAscending);
        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return List Method Invocation
         */
        ListInvocation sortBy(String sortBy);
    }
    /**
     * This interface defines the inner Invocation class patch.
     */
    public interface PatchInvocation extends Invocable<Void> {}
    /**
     * This interface defines the inner Invocation class update.
     */
    public interface UpdateInvocation extends Invocable<SegmentQosProfileBindingMap> {}
}
