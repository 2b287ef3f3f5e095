package com.vmware.nsx_policy.orgs;

import com.vmware.nsx_policy.model.Project;
import com.vmware.nsx_policy.model.ProjectListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations for projects under an org.
 */
public interface Projects extends Service, ProjectsTypes, CompletionStageService {

    /**
     * this operation is used to delete a project.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @return void
     */
    public DeleteInvocation delete(String orgId, String projectId);

    /**
     * this operation is used to retrieve details about specific org's project
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @return com.vmware.nsx_policy.model.Project
     *         The return value will contain all the output parameters in a
     *         single value.
     * @see Project#Project
     */
    public GetInvocation get(String orgId, String projectId);

    /**
     * this operation is used to retrieve List of projects under an org
     *
     * @param orgId  (required)
     * @return com.vmware.nsx_policy.model.ProjectListResult
     *         The return value will contain all the output parameters in a
     *         single value.
     * @see ProjectListResult#ProjectListResult
     */
    public ListInvocation list(String orgId);

    /**
     * this operation creates or updates a project resource.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param project Project to be added (required)
     * @return void
     */
    public PatchInvocation patch(String orgId, String projectId, Project project);

    /**
     * this operation creates or updates a project resource.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param project Project to be added (required)
     * @return com.vmware.nsx_policy.model.Project
     *         The return value will contain all the output parameters in a
     *         single value.
     * @see Project#Project
     */
    public UpdateInvocation update(String orgId, String projectId, Project project);


    /**
     * {@link Invocable} facade for 
     * {@link #delete(String,String)}.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        
        /**
         * Flag to automatically delete all resources in the project
         */
        public DeleteInvocation isRecursive(
                Boolean isRecursive);

    }

    /**
     * {@link Invocable} facade for 
     * {@link #get(String,String)}.
     */
    public interface GetInvocation extends Invocable<Project> {
        
        /**
         * If true, the project is returned in short format
         */
        public GetInvocation shortFormat(
                Boolean shortFormat);

    }

    /**
     * {@link Invocable} facade for 
     * {@link #list(String)}.
     */
    public interface ListInvocation extends Invocable<ProjectListResult> {
        
        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * current result page)
         */
        public ListInvocation cursor(
                String cursor);

        /**
         * If true, results will include MARK_FOR_DELETE objects.
         */
        public ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields that should be included in query result
         */
        public ListInvocation includedFields(
                String includedFields);

        /**
         * Filter by the universal instance ID
         */
        public ListInvocation instanceId(
                String instanceId);

        /**
         * Maximum number of results to return in this page (server may return
         * fewer)
         */
        public ListInvocation pageSize(
                Long pageSize);

        /**
         * (optional) If true, the results are sorted in ascending order
         */
        public ListInvocation sortAscending(
                Boolean sortAscending);

        /**
         * Field by which records are sorted
         */
        public ListInvocation sortBy(
                String sortBy);

    }

    /**
     * {@link Invocable} facade for 
     * {@link #patch(String,String,Project)}.
     */
    public interface PatchInvocation extends Invocable<Void> {
        
    }

    /**
     * {@link Invocable} facade for 
     * {@link #update(String,String,Project)}.
     */
    public interface UpdateInvocation extends Invocable<Project> {
        
    }

}
