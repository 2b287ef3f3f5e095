/*
 * Declares the client contract for real-time Ethernet profile binding maps of a segment: delete,
 * get, list, patch and update each return an Invocable whose type parameter is the result the call
 * yields. The list invocation alone adds chainable optional arguments set before invoking.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.SegmentRealTimeEthProfileBindingMap;
import com.vmware.nsx_policy.model.SegmentRealTimeEthProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for real-time Ethernet profile binding maps of a segment.
 */
public interface SegmentRealTimeEthProfileBindingMaps extends Service , SegmentRealTimeEthProfileBindingMapsTypes, CompletionStageService {

    /**
     * Void result: a successful delete carries no model object.
     */
    public interface DeleteInvocation
        extends Invocable<Void> {
    }

    public DeleteInvocation delete(
            String orgId,
            String projectId,
            String segmentId,
            String segmentRealTimeEthProfileBindingMapId);

    /**
     * Yields the single binding map named by the four ids.
     */
    public interface GetInvocation
        extends Invocable<SegmentRealTimeEthProfileBindingMap> {
    }

    public GetInvocation get(
            String orgId,
            String projectId,
            String segmentId,
            String segmentRealTimeEthProfileBindingMapId);

    /**
     * Each setter returns ListInvocation, so optional paging and sorting arguments chain before
     * invoke.
     */
    public interface ListInvocation
        extends Invocable<SegmentRealTimeEthProfileBindingMapListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Needs only org, project and segment ids; the rest is optional.
     */
    public ListInvocation list(
            String orgId,
            String projectId,
            String segmentId);

    public interface PatchInvocation
        extends Invocable<Void> {
    }

    /**
     * Returns Void, while update, which takes the same arguments, yields the map.
     */
    public PatchInvocation patch(
            String orgId,
            String projectId,
            String segmentId,
            String segmentRealTimeEthProfileBindingMapId,
            SegmentRealTimeEthProfileBindingMap segmentRealTimeEthProfileBindingMap);

    public interface UpdateInvocation
        extends Invocable<SegmentRealTimeEthProfileBindingMap> {
    }

    public UpdateInvocation update(
            String orgId,
            String projectId,
            String segmentId,
            String segmentRealTimeEthProfileBindingMapId,
            SegmentRealTimeEthProfileBindingMap segmentRealTimeEthProfileBindingMap);
}
