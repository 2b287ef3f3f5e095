package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.DhcpDeleteLeases;
import com.vmware.nsx_policy.model.Segment;
import com.vmware.nsx_policy.model.SegmentListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service interface for segments. Required arguments go in each method's parameters, and optional
 * ones through setters on the returned invocation.
 */
public interface Segments
        extends
            Service, SegmentsTypes, CompletionStageService
{

    /**
     * API will delete Segment object with given segment-id.
     *
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param segmentId Segment ID (required)
     */

    public interface DeleteInvocation extends Invocable<Void> { }

    public DeleteInvocation delete(String orgId, String projectId, String segmentId);

    /**
     * Delete DHCP leases information from a DHCP Server or Relay Agent for a segment.
     *
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param segmentId Segment ID (required)
     * @param dhcpDeleteLeases (required)
     */

    public interface DeleteDhcpLeasesInvocation extends Invocable<Void> {
        /**
         * Optional. If it is left unset, no enforcement point path is sent.
         */
        public DeleteDhcpLeasesInvocation enforcementPointPath(String enforcementPointPath);
    }

    public DeleteDhcpLeasesInvocation deleteDhcpLeases(String orgId, String projectId, String segmentId, DhcpDeleteLeases dhcpDeleteLeases);

    /**
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param segmentId Segment ID (required)
     */

    public interface Delete0Invocation extends Invocable<Void> {
        /**
         * Optional cascade flag. Only delete0 offers it; plain delete takes no options.
         */
        public Delete0Invocation cascade(Boolean cascade);
    }

    /**
     * This is a separate operation from delete, despite identical path arguments. Do not swap one
     * for the other.
     */
    public Delete0Invocation delete0(String orgId, String projectId, String segmentId);

    /**
     * API will return Segment object for the given segment-id.
     *
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param segmentId Segment ID (required)
     * @return com.vmware.nsx_policy.model.Segment
     */

    public interface GetInvocation extends Invocable<Segment> { }

    public GetInvocation get(String orgId, String projectId, String segmentId);

    /**
     * API will provide list of all segment objects. This API can be used to query subset of segments based on segment type and pagination parameters such as page-size and cursor, sorting parameters such as sort key and sort order.
     *
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @return com.vmware.nsx_policy.model.SegmentListResult
     */

    public interface ListInvocation extends Invocable<SegmentListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        /**
         * A boxed Long, so the page size can be left null.
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * Optional segment-type filter. SegmentSecurityProfiles list has no counterpart to it.
         */
        public ListInvocation segmentType(String segmentType);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    public ListInvocation list(String orgId, String projectId);

    /**
     * API will create or replace Segment object with given segment-id.
     *
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param segmentId Segment ID (required)
     * @param segment (required)
     */

    public interface PatchInvocation extends Invocable<Void> { }

    public PatchInvocation patch(String orgId, String projectId, String segmentId, Segment segment);

    /**
     * API will create or replace Segment object with given segment-id.
     *
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param segmentId Segment ID (required)
     * @param segment (required)
     */

    public interface Patch0Invocation extends Invocable<Void> { }

    /**
     * Same arguments and doc as patch, but patch0 is a distinct operation. Keep the two apart.
     */
    public Patch0Invocation patch0(String orgId, String projectId, String segmentId, Segment segment);

    /**
     * API will create or update Segment object with given segment-id.
     *
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param segmentId Segment ID (required)
     * @param segment (required)
     * @return com.vmware.nsx_policy.model.Segment
     */

    public interface UpdateInvocation extends Invocable<Segment> { }

    public UpdateInvocation update(String orgId, String projectId, String segmentId, Segment segment);

    /**
     * API will create or update Segment object with given segment-id.
     *
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param segmentId Segment ID (required)
     * @param segment (required)
     * @return com.vmware.nsx_policy.model.Segment
     */

    public interface Update0Invocation extends Invocable<Segment> { }

    /**
     * Same signature and return type as update, but it names a different operation.
     */
    public Update0Invocation update0(String orgId, String projectId, String segmentId, Segment segment);

}
