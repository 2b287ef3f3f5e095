/*
 * Declares the client contract for segment discovery profile binding maps under a tier-1 segment.
 * Each of the five operations takes path ids, plus a map body for patch and update, and returns an
 * invocation object rather than a result. The Invocable type argument of each invocation interface
 * fixes what its call yields: a binding map for get and update, a list result for list, and Void
 * for patch and delete.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface SegmentDiscoveryProfileBindingMaps extends Service, SegmentDiscoveryProfileBindingMapsTypes, CompletionStageService {

    /**
     * Deletes segment discovery profile binding map.
     */

    public abstract DeleteInvocation delete(String tier1Id, String segmentId, String mapId);

    /**
     * Get segment discovery profile binding map.
     */

    public abstract GetInvocation get(String tier1Id, String segmentId, String mapId);

    /**
     * List segment discovery profile binding maps
     */

    public abstract ListInvocation list(String tier1Id, String segmentId);

    /**
     * Patch segment discovery profile binding map
     */

    public abstract PatchInvocation patch(String tier1Id, String segmentId, String mapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap);

    /**
     * Update SegmentDiscoveryProfile Binding Map for a segment
     */

    public abstract UpdateInvocation update(String tier1Id, String segmentId, String mapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap);

    interface UpdateInvocation extends Invocable<SegmentDiscoveryProfileBindingMap> { }

    interface GetInvocation extends Invocable<SegmentDiscoveryProfileBindingMap> { }

    /**
     * The only invocation type with setters. Each setter returns the same ListInvocation, so
     * optional query values can be chained before the call.
     */
    interface ListInvocation extends Invocable<SegmentDiscoveryProfileBindingMapListResult> {

        public ListInvocation cursor(String cursor);

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);

    }


    interface PatchInvocation extends Invocable<Void> { }


    interface DeleteInvocation extends Invocable<Void> { }

}
