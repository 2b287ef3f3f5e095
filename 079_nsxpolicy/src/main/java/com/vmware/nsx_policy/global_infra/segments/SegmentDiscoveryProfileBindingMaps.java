package com.vmware.nsx_policy.global_infra.segments;

import com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the global-infra segment discovery profile binding maps. get and list only
 * prepare an invocation. No request is made until invoke is called on the returned object.
 */
public interface SegmentDiscoveryProfileBindingMaps extends Service, com.vmware.nsx_policy.global_infra.segments.SegmentDiscoveryProfileBindingMapsTypes, CompletionStageService {

    /**
     * Read segment discovery profile Binding map associated with the
     * segment.
     *
     * @param infraSegmentId Segment Id (required)
     * @param segmentDiscoveryProfileBindingMapId segment discovery profile Binding map name or id (required)
     * @return com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap
     *
     */
    public GetInvocation get(String infraSegmentId, String segmentDiscoveryProfileBindingMapId);

    public interface GetInvocation extends Invocable<SegmentDiscoveryProfileBindingMap> {

    }


    /**
     * Paginated list of all segment discovery profile Binding maps for a given segment
     *
     * @param infraSegmentId Segment Id (required)
     * @return com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMapListResult
     *
     */
    public ListInvocation list(String infraSegmentId);

    /**
     * Each option returns the same invocation, so calls chain. Unset options stay out of the
     * input, which is allowed because __listInput marks all of them optional.
     */
    public interface ListInvocation extends Invocable<SegmentDiscoveryProfileBindingMapListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

}
