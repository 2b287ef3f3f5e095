/*
 * Client contract for the discovery-profile binding maps of one segment: delete, get, list, patch
 * and update. Each returns an Invocable whose type parameter is the result type, and calling an
 * operation only prepares a request that the caller then runs through the returned invocation.
 * Delete and patch yield Void, and get and update yield the map. List yields a list result whose
 * cursor, page size, sorting and field filters are set through ListInvocation's chained setters.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface SegmentDiscoveryProfileBindingMaps extends Service, SegmentDiscoveryProfileBindingMapsTypes, CompletionStageService {

    public DeleteInvocation delete(String orgId, String projectId, String segmentId, String mapId);

    public GetInvocation get(String orgId, String projectId, String segmentId, String mapId);

    public ListInvocation list(String orgId, String projectId, String segmentId);

    public PatchInvocation patch(String orgId, String projectId, String segmentId, String mapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap);

    public UpdateInvocation update(String orgId, String projectId, String segmentId, String mapId, SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap);

    public static interface DeleteInvocation extends Invocable<Void> {
    }

    public static interface GetInvocation extends Invocable<SegmentDiscoveryProfileBindingMap> {
    }

    /**
     * Each setter returns the same ListInvocation, so options chain before invoke.
     */
    public static interface ListInvocation extends Invocable<SegmentDiscoveryProfileBindingMapListResult> {
        public ListInvocation cursor(String cursor);

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);
    }

    public static interface PatchInvocation extends Invocable<Void> {
    }

    public static interface UpdateInvocation extends Invocable<SegmentDiscoveryProfileBindingMap> {
    }

}
