package com.vmware.nsx_policy.global_infra.segments;

import com.vmware.nsx_policy.model.SegmentQosProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentQosProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of global-infra segment QoS profile binding maps. Calls are built and sent the same
 * way as for discovery profile binding maps. The segment is named segmentId, and list has no
 * mark-for-delete option.
 */
public interface SegmentQosProfileBindingMaps extends Service, com.vmware.nsx_policy.global_infra.segments.SegmentQosProfileBindingMapsTypes, CompletionStageService {

    /**
     * Read segment qos profile Binding map associated with the segment.
     *
     * @param segmentId Segment Id (required)
     * @param segmentQosProfileBindingMapId segment qos profile Binding map name or id (required)
     * @return com.vmware.nsx_policy.model.SegmentQosProfileBindingMap
     *
     */
    public GetInvocation get(String segmentId, String segmentQosProfileBindingMapId);

    public interface GetInvocation extends Invocable<SegmentQosProfileBindingMap> {

    }


    /**
     * Paginated list of all segment qos profile Binding maps for a given segment
     *
     * @param segmentId Segment Id (required)
     * @return com.vmware.nsx_policy.model.SegmentQosProfileBindingMapListResult
     *
     */
    public ListInvocation list(String segmentId);

    /**
     * Options chain on the same invocation. Any left unset stay out of the request, since
     * __listInput marks them optional.
     */
    public interface ListInvocation extends Invocable<SegmentQosProfileBindingMapListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

}
