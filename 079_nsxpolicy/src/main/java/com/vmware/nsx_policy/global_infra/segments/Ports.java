package com.vmware.nsx_policy.global_infra.segments;

import com.vmware.nsx_policy.model.SegmentPort;
import com.vmware.nsx_policy.model.SegmentPortListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manage segment ports.
 *
 */
public interface Ports extends Service, com.vmware.nsx_policy.global_infra.segments.PortsTypes, CompletionStageService {

    /**
     * Delete segment_port
     *
     * @param segmentId Segment ID (required)
     * @param portId Port ID (required)
     * @return invocation used to run the operation
     */
    public DeleteInvocation delete(String segmentId, String portId);

    /**
     * Read Segment Port.
     *
     * @param segmentId Segment ID (required)
     * @param portId Port ID (required)
     * @return invocation used to run the operation
     */
    public GetInvocation get(String segmentId, String portId);

    /**
     * Get Segment_ports
     *
     * @param segmentId Segment ID (required)
     * @return invocation used to set optional parameters and run the operation
     */
    public ListInvocation list(String segmentId);

    /**
     * Create or update a segment port.
     *
     * @param segmentId Segment ID (required)
     * @param portId Port ID (required)
     * @param segmentPort (required)
     * @return invocation used to run the operation
     */
    public PatchInvocation patch(String segmentId, String portId, SegmentPort segmentPort);

    /**
     * Create or update a segment port.
     *
     * @param segmentId Segment ID (required)
     * @param portId Port ID (required)
     * @param segmentPort (required)
     * @return invocation used to run the operation
     */
    public UpdateInvocation update(String segmentId, String portId, SegmentPort segmentPort);

    /**
     * Inner interface used to populate the input parameters and complete the
     * remote method invocation for the operation delete
     *
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Inner interface used to populate the input parameters and complete the
     * remote method invocation for the operation get
     *
     */
    public interface GetInvocation extends Invocable<SegmentPort> {
    }

    /**
     * Inner interface used to populate the input parameters and complete the
     * remote method invocation for the operation list
     *
     */
    public interface ListInvocation extends Invocable<SegmentPortListResult> {
        /**
         * Set cursor parameter
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied
         * by current result page)
         * @return ListInvocation for invoking the method.
         */
        public ListInvocation cursor(String cursor);

        /**
         * Set includeMarkForDeleteObjects parameter
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results
         * @return ListInvocation for invoking the method.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Set includedFields parameter
         *
         * @param includedFields Comma separated list of fields that should be included in query
         * result
         * @return ListInvocation for invoking the method.
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Set pageSize parameter
         *
         * @param pageSize Maximum number of results to return in this page (server may return
         * fewer)
         * @return ListInvocation for invoking the method.
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Set sortAscending parameter
         *
         * @param sortAscending whether records are sorted in ascending order
         * @return ListInvocation for invoking the method.
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set sortBy parameter
         *
         * @param sortBy Field by which records are sorted
         * @return ListInvocation for invoking the method.
         */
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Inner interface used to populate the input parameters and complete the
     * remote method invocation for the operation patch
     *
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Inner interface used to populate the input parameters and complete the
     * remote method invocation for the operation update
     *
     */
    public interface UpdateInvocation extends Invocable<SegmentPort> {
    }
}
