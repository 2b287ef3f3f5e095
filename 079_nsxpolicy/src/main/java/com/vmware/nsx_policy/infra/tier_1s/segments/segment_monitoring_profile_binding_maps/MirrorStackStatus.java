package com.vmware.nsx_policy.infra.tier_1s.segments.segment_monitoring_profile_binding_maps;

import com.vmware.nsx_policy.model.MirrorStackStatusListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The MirrorStackStatus ListInvocation class is used to list mirror stack status for a
 * segment mirroring profile binding map on a segment of a Tier-1.
 */
public interface MirrorStackStatus extends Service ,MirrorStackStatusTypes,CompletionStageService{

    /**
     * Get segment mirror stack status related information for the specified
     * binding.
     *
     * @param tier1Id ID of the Tier-1 ( required )
     * @param segmentId ID of the Segment ( required )
     * @param segmentMonitoringProfileBindingMapId ID of the created binding of a profile to a segment ( required )
     * @return InvocationBuilder for the ListInvocation class
     */
    public ListInvocation list(String tier1Id, String segmentId,String segmentMonitoringProfileBindingMapId);

    /**
     * ListInvocation interface class for the list operation.
     * setter methods of this interface could be chained to set the parameters
     */
    interface ListInvocation extends Invocable<MirrorStackStatusListResult> {

        /**
         * Each setter returns the invocation so calls can be chained. Every parameter here is
         * optional; one left unset is simply not added to the request.
         */
        public ListInvocation cursor(String cursor);
        public ListInvocation enforcementPointPath(String enforcementPointPath);
        public ListInvocation includedFields(String includedFields);
        /**
         * Long matches the integer page_size field in the operation input, so values above the int
         * range can be expressed.
         */
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

}
