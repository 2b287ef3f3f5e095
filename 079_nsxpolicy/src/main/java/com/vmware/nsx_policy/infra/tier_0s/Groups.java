package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Tier-0 Groups
 */
public interface Groups extends Service, GroupsTypes, CompletionStageService {

    /**
     * Deletes the given group
     *
     * @param tier0Id Tier-0 ID (required)
     * @param groupId  (required)
     * @return void
     */
    public DeleteInvocation delete(String tier0Id, String groupId);
    /**
     * Delete completes with no value.
     */
    public interface DeleteInvocation extends Invocable<Void> {}
    /**
     * Returns the group
     *
     * @param tier0Id Tier-0 ID (required)
     * @param groupId  (required)
     * @return com.vmware.nsx_policy.model.Group
     */
    public GetInvocation get(String tier0Id, String groupId);
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Group> {}
    /**
     * Returns the group list
     *
     * @param tier0Id Tier-0 ID (required)
     * @return com.vmware.nsx_policy.model.GroupListResult
     */
    public ListInvocation list(String tier0Id);
    /**
     * Every setter here maps to an optional query parameter, and each returns the same invocation
     * so calls can be chained.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.GroupListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation memberTypes(String memberTypes);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }
    /**
     * If a group with the group-id is not already present, create a new group.
     * If it already exists, update the group.
     *
     * @param tier0Id Tier-0 ID (required)
     * @param groupId  (required)
     * @param body Scope-specific group. (required)
     * @return void
     */
    public PatchInvocation patch(String tier0Id, String groupId, com.vmware.nsx_policy.model.Group body);
    /**
     * Patch completes with no value, while update returns the stored Group.
     */
    public interface PatchInvocation extends Invocable<Void> {}
    /**
     * If a group with the group-id is not already present, create a new group.
     * If it already exists, update the group.  This is a full replace.
     *
     * @param tier0Id Tier-0 ID (required)
     * @param groupId  (required)
     * @param body Scope-specific group. (required)
     * @return com.vmware.nsx_policy.model.Group
     */
    public UpdateInvocation update(String tier0Id, String groupId, com.vmware.nsx_policy.model.Group body);
    /**
     * Update is a full replace of the group.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.Group> {}
}
