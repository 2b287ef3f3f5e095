package com.vmware.nsx_global_policy.global_infra.tier_1s;

import com.vmware.nsx_global_policy.model.DhcpDeleteLeases;
import com.vmware.nsx_global_policy.model.Segment;
import com.vmware.nsx_global_policy.model.SegmentListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Each operation returns an Invocable. Optional parameters are set on it through chained setters,
 * each of which returns the same invocation type.
 */
public interface Segments extends Service, SegmentsTypes, CompletionStageService {

    /**
     * Deletes a segment
     * 
     * @param tier1Id Tier-1 identifier (required)
     * @param segmentId Segment identifier (required)
     */
    public DeleteInvocation delete(
            String tier1Id,
            String segmentId);
    /**
     * Plain delete. Compare delete0, which takes the same arguments but is bound to a URL that
     * carries force=true.
     */
    public interface DeleteInvocation extends Invocable<Void> {}

    /**
     * deletes dhcp leases of the dhcp server configured for a segment interface for a specified list of ip addresses
     * or vm external ids.
     * 
     * @param tier1Id Tier-1 identifier (required)
     * @param segmentId Segment identifier (required)
     * @param dhcpDeleteLeases  (required)
     */
    public DeleteDhcpLeasesInvocation deleteDhcpLeases(
            String tier1Id,
            String segmentId,
            DhcpDeleteLeases dhcpDeleteLeases);
    /**
     * Bound to a POST with the lease list as the request body. enforcementPointPath is optional
     * and goes out as a query parameter.
     */
    public interface DeleteDhcpLeasesInvocation extends Invocable<Void> {

        /**
         * @param enforcementPointPath  (optional)
         */
        public DeleteDhcpLeasesInvocation enforcementPointPath(
                String enforcementPointPath);
    }

    /**
     * Deletes a segment
     * 
     * @param tier1Id Tier-1 identifier (required)
     * @param segmentId Segment identifier (required)
     */
    public Delete0Invocation delete0(
            String tier1Id,
            String segmentId);
    /**
     * Same inputs as delete. Its definition adds a fixed force=true to the query string.
     */
    public interface Delete0Invocation extends Invocable<Void> {}

    /**
     * Read segment configuration
     * 
     * @param tier1Id Tier-1 identifier (required)
     * @param segmentId Segment identifier (required)
     * @return com.vmware.nsx_global_policy.model.Segment
     */
    public GetInvocation get(
            String tier1Id,
            String segmentId);
    public interface GetInvocation extends Invocable<Segment> {}

    /**
     * Paginated list of all segments for a tier-1.
     * 
     * @param tier1Id Tier-1 identifier (required)
     * @return com.vmware.nsx_global_policy.model.SegmentListResult
     */
    public ListInvocation list(
            String tier1Id);
    /**
     * Every setter here is optional and becomes a query parameter. For the next page, pass the
     * cursor taken from the current result page.
     */
    public interface ListInvocation extends Invocable<SegmentListResult> {

        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
         */
        public ListInvocation cursor(
                String cursor);

        /**
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
         */
        public ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects);

        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         */
        public ListInvocation includedFields(
                String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         */
        public ListInvocation pageSize(
                Long pageSize);

        /**
         * @param segmentType Filter by type of segment (optional)
         */
        public ListInvocation segmentType(
                String segmentType);

        /**
         * @param sortAscending  (optional)
         */
        public ListInvocation sortAscending(
                Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted (optional)
         */
        public ListInvocation sortBy(
                String sortBy);
    }

    /**
     * Patches a segment
     * 
     * @param tier1Id Tier-1 identifier (required)
     * @param segmentId Segment identifier (required)
     * @param segment  (required)
     */
    public PatchInvocation patch(
            String tier1Id,
            String segmentId,
            Segment segment);
    /**
     * PATCH returns nothing, whereas update (PUT) returns the resulting Segment.
     */
    public interface PatchInvocation extends Invocable<Void> {}

    /**
     * Replaces a segment
     * 
     * @param tier1Id Tier-1 identifier (required)
     * @param segmentId Segment identifier (required)
     * @param segment  (required)
     * @return com.vmware.nsx_global_policy.model.Segment
     */
    public UpdateInvocation update(
            String tier1Id,
            String segmentId,
            Segment segment);
    public interface UpdateInvocation extends Invocable<Segment> {}
}
