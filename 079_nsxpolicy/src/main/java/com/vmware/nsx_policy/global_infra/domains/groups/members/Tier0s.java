/*
 * Client interface for listing the members of a policy group under a domain, read from a tier-0s
 * path. list takes the two required ids and returns an invocation whose setters add optional
 * arguments.
 */
package com.vmware.nsx_policy.global_infra.domains.groups.members;

import com.vmware.nsx_policy.model.PolicyGroupMembersListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service used to get members of policy group under a domain.
 */


public interface Tier0s extends Service, Tier0sTypes, CompletionStageService {

    /**
     * domainId and groupId are required here. Optional arguments are set on the returned
     * invocation before it is invoked.
     */
    public ListInvocation list(String domainId, String groupId);


    /**
     * Each setter returns the same invocation for chaining. The result type is fixed by
     * Invocable's type argument.
     */
    public interface ListInvocation extends Invocable<PolicyGroupMembersListResult > {
        public Tier0s.ListInvocation cursor(String cursor);
        public Tier0s.ListInvocation enforcementPointPath(String enforcementPointPath);
        public Tier0s.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public Tier0s.ListInvocation includedFields(String includedFields);
        public Tier0s.ListInvocation pageSize(Long pageSize);
        public Tier0s.ListInvocation sortAscending(Boolean sortAscending);
        public Tier0s.ListInvocation sortBy(String sortBy);

    }


}
