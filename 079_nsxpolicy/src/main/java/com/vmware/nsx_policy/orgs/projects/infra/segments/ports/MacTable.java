package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

import com.vmware.nsx_policy.model.SegmentPortMacAddressListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * NSX-T Policy Segment Port Mac Address.
 * 
 */
public interface MacTable extends Service, MacTableTypes, CompletionStageService {


    /**
     * Lists Mac Addresses learned on Segment Port, with pagination support.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param segmentId  (required)
     * @param portId  (required)
     * @return com.vmware.nsx_policy.model.SegmentPortMacAddressListResult
     * <p>
     * The return value will contain all the fields present in
     * <tt>com.vmware.nsx_policy.model.SegmentPortMacAddressListResult</tt>.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public ListInvocation list(String orgId, String projectId, String segmentId, String portId);

    /**
     * {@link ListInvocation} builder to invoke list 
     */
    public interface ListInvocation extends Invocable<SegmentPortMacAddressListResult> {
        /**
         * Opaque cursor to be used for getting next page of records (supplied by current result page)
         * 
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
         */
        public ListInvocation cursor(String cursor);
        /**
         * Path of the enforcement point
         * 
         * @param enforcementPointPath Path of the enforcement point (optional)
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath);
        /**
         * Comma separated list of fields that should be included in query result
         * 
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         */
        public ListInvocation includedFields(String includedFields);
        /**
         * Maximum number of results to return in this page
         * 
         * @param pageSize Maximum number of results to return in this page (optional)
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * Boolean flag to indicate whether to sort results in ascending order
         * 
         * @param sortAscending Boolean flag to indicate whether to sort results in ascending order (optional)
         */
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Field by which records are sorted
         * 
         * @param sortBy Field by which records are sorted (optional)
         */
        public ListInvocation sortBy(String sortBy);
        /**
         * Source Type
         * 
         * @param source Source Type (optional)
         */
        public ListInvocation source(String source);
        /**
         * UUID of the Transport Node on which the MAC Addresses are queried
         * 
         * @param transportNodeId UUID of the Transport Node on which the MAC Addresses are queried (optional)
         */
        public ListInvocation transportNodeId(String transportNodeId);
    }

}
