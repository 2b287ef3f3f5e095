package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * Lists the groups associated with one physical server. The only operation and all its optional
 * arguments are deprecated.
 */
public interface PhysicalServerGroupAssociations extends Service, PhysicalServerGroupAssociationsTypes, com.vmware.vapi.internal.bindings.CompletionStageService{
    /**
     * Returns a list of group associations for the specified physical server.
     * Pagination is supported.
     *
     * @param physicalServerExternalId ID of the physical server for looking up its associated groups.  Required. (required)
     */
    @Deprecated()
    ListInvocation list(String physicalServerExternalId);

    /**
     * Invocation of the list operation with its optional parameters
     */
    interface ListInvocation extends Invocable<PolicyResourceReferenceForEPListResult> {
        /**
         * The optional setters are deprecated along with list, so each one carries the same
         * deprecation.
         */
        @Deprecated()
        ListInvocation cursor(String cursor);

        @Deprecated()
        ListInvocation enforcementPointPath(String enforcementPointPath);

        @Deprecated()
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        @Deprecated()
        ListInvocation includedFields(String includedFields);

        @Deprecated()
        ListInvocation pageSize(Long pageSize);

        @Deprecated()
        ListInvocation sortAscending(Boolean sortAscending);

        @Deprecated()
        ListInvocation sortBy(String sortBy);

    }

}
