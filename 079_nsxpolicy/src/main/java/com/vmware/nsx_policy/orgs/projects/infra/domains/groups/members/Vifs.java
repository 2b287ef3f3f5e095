package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members;

import com.vmware.nsx_policy.model.VirtualNetworkInterfaceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for the VIF members of a group. The required path ids and optional query setters match
 * the tier-0 and tier-1 listings, but the result is a VirtualNetworkInterfaceListResult.
 */
public interface Vifs extends Service, VifsTypes, CompletionStageService {


    /**
     * Lists the VIF members of a group.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param domainId (required)
     * @param groupId (required)
     * @return ListInvocation
     */
    ListInvocation list(String orgId, String projectId, String domainId, String groupId);

    /**
     * Every setter is optional and returns the same invocation so calls can be chained; nothing is
     * sent until invoke. pageSize takes a Long.
     */
    public interface ListInvocation extends Invocable<VirtualNetworkInterfaceListResult> {
        /**
         * Cursor for fetching the next page of results.
         *
         * @param cursor (optional)
         * @return ListInvocation
         */
        ListInvocation cursor(String cursor);
        /**
         * Enforcement point path to read the members from.
         *
         * @param enforcementPointPath (optional)
         * @return ListInvocation
         */
        ListInvocation enforcementPointPath(String enforcementPointPath);
        /**
         * Whether the list result contains objects that are marked for deletion.
         *
         * @param includeMarkForDeleteObjects (optional)
         * @return ListInvocation
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Include fields in the returned results
         *
         * @param includedFields (optional)
         * @return ListInvocation
         */
        ListInvocation includedFields(String includedFields);
        /**
         * Maximum number of results to return in this page (server may return fewer)
         *
         * @param pageSize (optional)
         * @return ListInvocation
         */
        ListInvocation pageSize(Long pageSize);
        /**
         * (Optional) If true, results are sorted in ascending order.
         *
         * @param sortAscending (optional)
         * @return ListInvocation
         */
        ListInvocation sortAscending(Boolean sortAscending);
        /**
         * (Optional) Field by which results are sorted.
         *
         * @param sortBy (optional)
         * @return ListInvocation
         */
        ListInvocation sortBy(String sortBy);
    }
}
