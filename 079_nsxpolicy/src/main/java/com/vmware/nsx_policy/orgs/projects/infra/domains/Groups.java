package com.vmware.nsx_policy.orgs.projects.infra.domains;

import com.vmware.nsx_policy.model.Group;
import com.vmware.nsx_policy.model.GroupListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service interface for managing Group.
 */
public interface Groups extends Service, GroupsTypes, CompletionStageService {
    
    /**
     * Deletes a group.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        /**
         * Set to true to return an error if a subtree exists for this resource.
         * 
         * @optionalParam failIfSubtreeExists
         */
        public DeleteInvocation failIfSubtreeExists(Boolean failIfSubtreeExists);
        /**
         * Set to true to force delete a resource ignoring dependencies.
         * 
         * @optionalParam force
         */
        public DeleteInvocation force(Boolean force);
    }

    /**
     * Returns Group.
     */
    public interface GetInvocation extends Invocable<Group> {
    }

    /**
     * Lists groups of a domain.
     */
    public interface ListInvocation extends Invocable<GroupListResult> {
        /**
         * Cursor for getting the next page of records.
         * 
         * @optionalParam cursor
         */
        public ListInvocation cursor(String cursor);
        /**
         * Whether or not to include objects marked for deletion.
         * 
         * @optionalParam include_mark_for_delete_objects
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Comma separated list of fields to be included in the response.
         * 
         * @optionalParam included_fields
         */
        public ListInvocation includedFields(String includedFields);
        /**
         * Member types to be captured.
         * 
         * @optionalParam member_types
         */
        public ListInvocation memberTypes(String memberTypes);
        /**
         * Maximum number of results to return in this page.
         * 
         * @optionalParam page_size
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * Whether to sort in ascending order.
         * 
         * @optionalParam sort_ascending
         */
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Field by which records are sorted
         * 
         * @optionalParam sort_by
         */
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch Group resource.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Updates a Group.
     */
    public interface UpdateInvocation extends Invocable<Group> {
    }

    /**
     * Deletes a group.
     */
    public abstract DeleteInvocation delete(String orgId, String projectId, String domainId, String groupId);

    /**
     * Returns Group.
     */
    public abstract GetInvocation get(String orgId, String projectId, String domainId, String groupId);

    /**
     * Lists groups of a domain.
     */
    public abstract ListInvocation list(String orgId, String projectId, String domainId);

    /**
     * Patch Group resource.
     */
    public abstract PatchInvocation patch(String orgId, String projectId, String domainId, String groupId, Group group);

    /**
     * Updates a Group.
     */
    public abstract UpdateInvocation update(String orgId, String projectId, String domainId, String groupId, Group group);
}
