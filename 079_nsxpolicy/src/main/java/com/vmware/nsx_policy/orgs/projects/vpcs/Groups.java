/*
 * Declares the client-side contract for VPC-scoped groups: delete, get, list, patch and update.
 * Each method takes the org, project and VPC ids plus any group id or body and returns an
 * Invocable that runs only when invoked. Delete and patch yield Void, get and update yield a
 * Group, and list yields a GroupListResult.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.Group;
import com.vmware.nsx_policy.model.GroupListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Groups extends Service, GroupsTypes, CompletionStageService {

    public interface DeleteInvocation extends Invocable<Void> {
    }

    public interface GetInvocation extends Invocable<Group> {
    }

    /**
     * The only invocation with setters; each adds one optional query value and returns the same
     * invocation so setters can be chained before invoke.
     */
    public interface ListInvocation extends Invocable<GroupListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation memberTypes(String memberTypes);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    public interface PatchInvocation extends Invocable<Void> {
    }

    public interface UpdateInvocation extends Invocable<Group> {
    }

    /**
     * Every call that names a single group takes groupId as the fourth argument, after the org,
     * project and VPC ids.
     */
    DeleteInvocation delete(String orgId, String projectId, String vpcId, String groupId);

    GetInvocation get(String orgId, String projectId, String vpcId, String groupId);

    ListInvocation list(String orgId, String projectId, String vpcId);

    /**
     * Patch and update take the same arguments and differ only in their invocation's result type,
     * Void versus Group.
     */
    PatchInvocation patch(String orgId, String projectId, String vpcId, String groupId, Group group);

    UpdateInvocation update(String orgId, String projectId, String vpcId, String groupId, Group group);
}
