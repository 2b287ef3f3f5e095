package com.vmware.nsx_policy.global_infra.segments;

import com.vmware.nsx_policy.model.SegmentMacAddressListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * MAC table information for segments
 *
 */
public interface MacTable extends Service, com.vmware.nsx_policy.global_infra.segments.MacTableTypes, CompletionStageService {

    /**
     * Returns information about a configured segments's MAC table.
     *
     * @param segmentId Segment ID (required)
     * @return invocation used to set optional parameters and run the operation
     */
    public ListInvocation list(String segmentId);

    /**
     * Inner interface used to populate the input parameters and complete the
     * remote method invocation for the operation list
     *
     */
    public interface ListInvocation extends Invocable<SegmentMacAddressListResult> {
        /**
         * Set cursor parameter
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied
         * by current result page)
         * @return ListInvocation for invoking the method.
         */
        public ListInvocation cursor(String cursor);

        /**
         * Set enforcementPointPath parameter
         *
         * @param enforcementPointPath Path to the enforcement point which should be targeted
         * @return ListInvocation for invoking the method.
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath);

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

        /**
         * Set source parameter
         *
         * @param source MAC table source, cached or realtime
         * @return ListInvocation for invoking the method.
         */
        public ListInvocation source(String source);

        /**
         * Set transportNodeId parameter
         *
         * @param transportNodeId Transport Node identifier
         * @return ListInvocation for invoking the method.
         */
        public ListInvocation transportNodeId(String transportNodeId);
    }
}
