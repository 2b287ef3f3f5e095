package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.nsx_policy.model.ConnectivityPolicy;
import com.vmware.nsx_policy.model.ConnectivityPolicyListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Connectivity policies of a transit gateway.
 */
public interface ConnectivityPolicies extends Service, ConnectivityPoliciesTypes, CompletionStageService {

    /**
     * Delete a connectivity policy.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param transitGatewayId (required)
     * @param connectivityPolicyId (required)
     * @return The DeleteInvocation instance
     */
    public DeleteInvocation delete(String orgId, String projectId, String transitGatewayId,
                                    String connectivityPolicyId);

    /**
     * Read a cross Project connectivity policy
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param transitGatewayId (required)
     * @param connectivityPolicyId (required)
     * @return The GetInvocation instance
     */
    public GetInvocation get(String orgId, String projectId, String transitGatewayId,
                              String connectivityPolicyId);

    /**
     * List Connectivity Policies
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param transitGatewayId (required)
     * @return The ListInvocation instance
     */
    public ListInvocation list(String orgId, String projectId, String transitGatewayId);

    /**
     * Patch an existing cross Project connectivity policy.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param transitGatewayId (required)
     * @param connectivityPolicyId (required)
     * @param connectivityPolicy (required)
     * @return The PatchInvocation instance
     */
    public PatchInvocation patch(String orgId, String projectId, String transitGatewayId,
                                  String connectivityPolicyId, ConnectivityPolicy connectivityPolicy);

    /**
     * Update a cross Project connectivity policy.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param transitGatewayId (required)
     * @param connectivityPolicyId (required)
     * @param connectivityPolicy (required)
     * @return The UpdateInvocation instance
     */
    public UpdateInvocation update(String orgId, String projectId, String transitGatewayId,
                                    String connectivityPolicyId, ConnectivityPolicy connectivityPolicy);

    /**
     * ListInvocation is the only invocation with optional setters, and each setter returns the
     * same instance so calls can be chained. To page through results, pass the cursor from one
     * result to the next list call with the same ids. pageSize takes a Long, but the list input
     * declares page_size as an integer type. The other invocations take no options after creation.
     * update returns the stored ConnectivityPolicy, while patch and delete complete with Void. The
     * input for get, delete, patch and update needs all four ids, and the input for list needs the
     * first three.
     */
    interface ListInvocation extends Invocable<ConnectivityPolicyListResult> {
        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * current result page)
         *
         * @param cursor (optional)
         * @return The ListInvocation instance
         */
        ListInvocation cursor(String cursor);

        /**
         * Include objects marked for delete in results
         *
         * @param includeMarkForDeleteObjects (optional)
         * @return The ListInvocation instance
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields (optional)
         * @return The ListInvocation instance
         */
        ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page (server may return
         * fewer)
         *
         * @param pageSize (optional)
         * @return The ListInvocation instance
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * Boolean flag as to whether to sort in ascending order
         *
         * @param sortAscending (optional)
         * @return The ListInvocation instance
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         *
         * @param sortBy (optional)
         * @return The ListInvocation instance
         */
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Update a cross Project connectivity policy
     */
    interface UpdateInvocation extends Invocable<ConnectivityPolicy> {
    }

    /**
     * Patch an existing cross Project connectivity policy.
     */
    interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Read a cross Project connectivity policy
     */
    interface GetInvocation extends Invocable<ConnectivityPolicy> {
    }

    /**
     * Delete a connectivity policy.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

}
