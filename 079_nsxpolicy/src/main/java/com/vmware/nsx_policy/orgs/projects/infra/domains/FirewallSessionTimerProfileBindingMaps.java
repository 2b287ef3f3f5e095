package com.vmware.nsx_policy.orgs.projects.infra.domains;

import com.vmware.nsx_policy.model.PolicyFirewallSessionTimerProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for the firewall session timer profile binding maps of a project's domains.
 */
public interface FirewallSessionTimerProfileBindingMaps extends Service, FirewallSessionTimerProfileBindingMapsTypes, CompletionStageService {
    /**
     * Get the list of all FirewallSessionTimerProfileBindingMap for a project
     *
     * @param orgId (required)
     * @param projectId (required)
     * @return A fluent API object to add the optional parameters and then perform the request to the backend service.
     */
    public ListInvocation list(String orgId, String projectId);

    /**
     * A fluent API that allows users to add optional parameters to a list operation then perform the invocation to the backend service.
     */
    public interface ListInvocation extends Invocable<PolicyFirewallSessionTimerProfileBindingMapListResult> {
        /**
         * @param cursor Opaque cursor to be used for getting next page of records (optional)
         * @return the API object for further invocation parameter configuration or invocation.
         */
        ListInvocation cursor(String cursor);
        /**
         * @param includeMarkForDeleteObjects Include objects marked for deletion in results (optional)
         * @return the API object for further invocation parameter configuration or invocation.
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return the API object for further invocation parameter configuration or invocation.
         */
        ListInvocation includedFields(String includedFields);
        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return the API object for further invocation parameter configuration or invocation.
         */
        ListInvocation pageSize(Long pageSize);
        /**
         * @param sortAscending If true, results are sorted in ascending order (optional)
         * @return the API object for further invocation parameter configuration or invocation.
         */
        ListInvocation sortAscending(Boolean sortAscending);
        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return the API object for further invocation parameter configuration or invocation.
         */
        ListInvocation sortBy(String sortBy);
    }
}
