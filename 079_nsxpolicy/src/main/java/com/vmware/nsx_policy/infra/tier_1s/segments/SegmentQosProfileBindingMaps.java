package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.SegmentQosProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentQosProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service contract for QoS profile binding maps under a tier-1 segment. Each method returns an
 * Invocable that is run through invoke(). delete and patch complete with Void, get and update
 * yield the map itself, and list yields a SegmentQosProfileBindingMapListResult. The
 * ListInvocation setters are all optional and return the same invocation, so they can be chained
 * before invoke(). Unlike the monitoring profile binding map list, it has no setter for including
 * objects marked for delete.
 */
public interface SegmentQosProfileBindingMaps extends Service, SegmentQosProfileBindingMapsTypes, CompletionStageService {



    /**
     * Delete SegmentQosProfileBindingMap
     *
     * @param tier1Id tier-1 ID
     * @param segmentId segment-id
     * @param segmentQosProfileBindingMapId
     */
    public DeleteInvocation delete(
        String tier1Id,
        String segmentId,
        String segmentQosProfileBindingMapId
    );


    /**
     * Returns the SegmentQosProfileBindingMap identified by the specified
     * identifier.
     *
     * @param tier1Id tier-1 ID
     * @param segmentId segment-id
     * @param segmentQosProfileBindingMapId
     */
    public GetInvocation get(
        String tier1Id,
        String segmentId,
        String segmentQosProfileBindingMapId
    );


    /**
     * Lists the SegmentQosProfileBindingMaps.
     *
     * @param tier1Id tier-1 ID
     * @param segmentId segment-id
     */
    public ListInvocation list(
        String tier1Id,
        String segmentId
    );


    /**
     * Patches a SegmentQosProfileBindingMap.
     *
     * @param tier1Id tier-1 ID
     * @param segmentId segment-id
     * @param segmentQosProfileBindingMapId
     * @param segmentQosProfileBindingMap
     */
    public PatchInvocation patch(
        String tier1Id,
        String segmentId,
        String segmentQosProfileBindingMapId,
        SegmentQosProfileBindingMap segmentQosProfileBindingMap
    );


    /**
     * Updates a SegmentQosProfileBindingMap.
     *
     * @param tier1Id tier-1 ID
     * @param segmentId segment-id
     * @param segmentQosProfileBindingMapId
     * @param segmentQosProfileBindingMap
     */
    public UpdateInvocation update(
        String tier1Id,
        String segmentId,
        String segmentQosProfileBindingMapId,
        SegmentQosProfileBindingMap segmentQosProfileBindingMap
    );


    /**
     * The interface definition for delete
     */
    public static interface DeleteInvocation extends Invocable<Void> {
        // All methods are inherited from parent interface
    }
    /**
     * The interface definition for get
     */
    public static interface GetInvocation extends Invocable<SegmentQosProfileBindingMap> {
        // All methods are inherited from parent interface
    }

    /**
     * The interface definition for list
     */
    public static interface ListInvocation extends Invocable<SegmentQosProfileBindingMapListResult> {


        /**
         * @param cursor (optional)
         * @return itself with the parameter applied
         */
        public ListInvocation cursor(String cursor);

        /**
         * @param includedFields (optional)
         * @return itself with the parameter applied
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize (optional)
         * @return itself with the parameter applied
         */
        public ListInvocation pageSize(java.lang.Long pageSize);

        /**
         * @param sortAscending  (optional)
         * @return itself with the parameter applied
         */
        public ListInvocation sortAscending(java.lang.Boolean sortAscending);

        /**
         * @param sortBy (optional)
         * @return itself with the parameter applied
         */
        public ListInvocation sortBy(String sortBy);
    }
    /**
     * The interface definition for patch
     */
    public static interface PatchInvocation extends Invocable<Void> {
        // All methods are inherited from parent interface
    }
    /**
     * The interface definition for update
     */
    public static interface UpdateInvocation extends Invocable<SegmentQosProfileBindingMap> {
        // All methods are inherited from parent interface
    }

}
