package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provide API to get IP address group associations for an IP address
 */
public interface IpAddressGroupAssociations extends Service, IpAddressGroupAssociationsTypes, CompletionStageService {

    /**
     * Returns IP address groups associations of resource represented by IP
     * Address
     *
     * @param ipAddress IP address (required)
     * @return The {@link ListInvocation} instance
     * @throws com.vmware.vapi.std.errors.InvalidRequest      Invalid Request, please check the request params
     * @throws com.vmware.vapi.std.errors.TimedOut Request Timed Out, please try later
     * @throws com.vmware.vapi.std.errors.Unauthorized You are not authorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound Not Found
     */
    public ListInvocation list(String ipAddress);

    /**
     * Builder for the list request. Every setter returns the same invocation, so optional
     * parameters chain before invoke. The ipAddress given to list is the only required input. Each
     * option here corresponds to an OptionalType field and a registered request parameter in
     * IpAddressGroupAssociationsDefinitions (cursor, enforcement_point_path,
     * include_mark_for_delete_objects, included_fields, page_size, sort_ascending, sort_by).
     * Adding an option means changing the input struct, the request parameter list and the stub
     * setter together.
     */
    public interface ListInvocation extends Invocable<PolicyResourceReferenceForEPListResult> {

        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * previous page)
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied
         *            by previous page) (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation cursor(String cursor);

        /**
         * Policy path of the enforcement point
         *
         * @param enforcementPointPath Policy path of the enforcement point (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Include mark_for_delete objects in the response
         *
         * @param includeMarkForDeleteObjects Include mark_for_delete objects in the response (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Included fields parameter
         *
         * @param includedFields Included fields parameter (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page (server may return
         * fewer)
         *
         * @param pageSize Maximum number of results to return in this page (server may
         *            return fewer) (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Boolean fields used for sorting
         *
         * @param sortAscending Boolean fields used for sorting (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         *
         * @param sortBy Field by which records are sorted (optional)
         * @return The {@link ListInvocation} instance
         */
        public ListInvocation sortBy(String sortBy);
    }


}
