package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service that lists the resources associated with a VPC group.
 */
public interface GroupAssociations extends Service, GroupAssociationsTypes, CompletionStageService {

    /**
     * Return list of resources associated with group.
     *
     * @param orgId Organization id (required)
     * @param projectId Project id (required)
     * @param vpcId Virtual Private Cloud id (required)
     * @param groupId group ID (required)
     * @return com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult
     */
    ListInvocation list(String orgId, String projectId, String vpcId, String groupId);

    /**
    * The class represents the parameters and optional arguments that can be used when creating an invocation.
    */
    interface ListInvocation extends Invocable<PolicyResourceReferenceForEPListResult> {

        /**
        * Cursor used to fetch the next page of results
        * @param cursor cursor as described in the interface
        * @return the same invocation parameter to be used to chain calls
        */
        ListInvocation cursor(String cursor);
        /**
        * EnforcementPoint associated with a group
        * @param enforcementPointPath enforcementPointPath as described in the interface
        * @return the same invocation parameter to be used to chain calls
        */
        ListInvocation enforcementPointPath(String enforcementPointPath);
        /**
        * This param can be considered as an override for the API to include MFD objects in response
        * @param includeMarkForDeleteObjects includeMarkForDeleteObjects as described in the interface
        * @return the same invocation parameter to be used to chain calls
        */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
        * Included fields
        * @param includedFields includedFields as described in the interface
        * @return the same invocation parameter to be used to chain calls
        */
        ListInvocation includedFields(String includedFields);
        /**
        * Maximum number of results to return in this page
        * @param pageSize pageSize as described in the interface
        * @return the same invocation parameter to be used to chain calls
        */
        ListInvocation pageSize(Long pageSize);
        /**
        * Flag to indicate whether to sort the results in ascending order
        * @param sortAscending sortAscending as described in the interface
        * @return the same invocation parameter to be used to chain calls
        */
        ListInvocation sortAscending(Boolean sortAscending);
        /**
        * Field by which records are sorted
        * @param sortBy sortBy as described in the interface
        * @return the same invocation parameter to be used to chain calls
        */
        ListInvocation sortBy(String sortBy);
    }

}
