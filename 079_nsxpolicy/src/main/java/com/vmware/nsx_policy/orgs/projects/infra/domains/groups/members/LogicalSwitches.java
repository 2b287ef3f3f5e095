package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members;

import com.vmware.nsx_policy.model.PolicyGroupMembersListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service interface for listing the logical-switch members of a policy group. list takes the four
 * required ids and returns an invocation object. Optional query values are set on that object by
 * chaining, since each setter returns the same invocation, and the request is sent by invoke.
 * Every member is marked deprecated. LogicalSwitchesDefinitions gives the GET path and the
 * parameter names each value maps to.
 */
public interface LogicalSwitches extends Service, LogicalSwitchesTypes, CompletionStageService {

    /**
     * Inner interface which represents invocation of operation list
     */ 
    public interface ListInvocation extends Invocable<PolicyGroupMembersListResult> {
        /**
         * Sets the optional cursor parameter.
         *
         * @param cursor pagination cursor (optional)
         * @return Invocation object with parameters set
         */
        @Deprecated        
        public ListInvocation cursor(String cursor);
        /**
         * Sets the optional enforcement point path parameter.
         *
         * @param enforcementPointPath Enforcement Point Path (optional)
         * @return Invocation object with parameters set
         */
        @Deprecated        
        public ListInvocation enforcementPointPath(String enforcementPointPath);
        /**
         * Sets the optional flag to include objects marked for deletion.
         *
         * @param includeMarkForDeleteObjects Include objects which are marked for deletion (optional)
         * @return Invocation object with parameters set
         */
        @Deprecated        
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Sets the optional list of fields to include in the result.
         *
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return Invocation object with parameters set
         */
        @Deprecated        
        public ListInvocation includedFields(String includedFields);
        /**
         * Sets the optional page size parameter.
         *
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return Invocation object with parameters set
         */
        @Deprecated        
        public ListInvocation pageSize(Long pageSize);
        /**
         * Sets the optional sort order flag.
         *
         * @param sortAscending (optional)
         * @return Invocation object with parameters set
         */
        @Deprecated        
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Sets the optional sort field.
         *
         * @param sortBy (optional)
         * @return Invocation object with parameters set
         */
        @Deprecated        
        public ListInvocation sortBy(String sortBy);
    }


    /**
     * Returns list of logical switches for the given policy group.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param domainId  (required)
     * @param groupId  (required)
     * @return ListInvocation
     */
    @Deprecated
    public ListInvocation list(
        String orgId,
        String projectId,
        String domainId,
        String groupId);

}
