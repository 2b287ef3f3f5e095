/*
 * Declares the discovery profile binding map service as five operations. Each returns an Invocable
 * that stores its arguments and sends nothing until invoke is called. Only the list invocation
 * adds option setters, and they can be chained before invoke.
 */
package com.vmware.nsx_policy.infra.segments;

/**
 * Combines the generic Service contract, the Types interface and CompletionStageService, so the
 * invoke results are CompletionStageFuture values.
 */
public interface SegmentDiscoveryProfileBindingMaps extends com.vmware.vapi.bindings.Service, com.vmware.nsx_policy.infra.segments.SegmentDiscoveryProfileBindingMapsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    /**
     * A Void result means delete, and patch further down, complete without a value.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {};
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap> {};
    /**
     * Each setter returns the same ListInvocation, so options such as pageSize and cursor can be
     * chained before invoke.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMapListResult> {
        public ListInvocation cursor(String cursor);

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);
    };
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {};
    /**
     * Update yields the binding map model, while patch yields Void.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap> {};
    /**
     * Delete, get, patch and update take a segment id and a map id, while list takes only the
     * segment id.
     */
    public DeleteInvocation delete(String segmentId, String mapId);
    public GetInvocation get(String segmentId, String mapId);
    public ListInvocation list(String segmentId);
    public PatchInvocation patch(String segmentId, String mapId, com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap);
    public UpdateInvocation update(String segmentId, String mapId, com.vmware.nsx_policy.model.SegmentDiscoveryProfileBindingMap segmentDiscoveryProfileBindingMap);
}
