package com.vmware.nsx_policy.orgs.projects.infra.tags;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Tag Operations on entities
 */
public interface TagOperations extends Service, TagOperationsTypes, CompletionStageService {

    /**
     * Tag operation-id
     * <p>The return value will contain all the properties defined in
     * {@link com.vmware.nsx_policy.model.TagBulkOperation}.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param operationId (required)
     * @return Builder class (GetInvocation) to hold parameters to this method
     */
    public GetInvocation get(
            String orgId, 
            String projectId, 
            String operationId);

    /**
     * Tag operation-id
     * <p>The return value will contain all the properties defined in
     * {@link com.vmware.nsx_policy.model.TagBulkOperation}.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param operationId (required)
     * @param tagBulkOperation (required)
     * @return Builder class (UpdateInvocation) to hold parameters to this method
     */
    public UpdateInvocation update(
            String orgId, 
            String projectId, 
            String operationId, 
            com.vmware.nsx_policy.model.TagBulkOperation tagBulkOperation);

    /**
     * Encapsulation of all the parameters to method <i>get</i> in interface <i>
     * com.vmware.nsx_policy.orgs.projects.infra.tags.tag_operations</i>
     * 
     * <p>(<b><i>Builder class</i></b> to hold parameters to method <i>get</i> in interface
     * <i>com.vmware.nsx_policy.orgs.projects.infra.tags.tag_operations</i>
     * 
     * <p>This class has one or more setter methods to initialize the
     * parameters of method <i>com.vmware.nsx_policy.orgs.projects.infra.tags.tag_operations.get</i>.
     * This is the final type closure representing the corresponding REST API for
     * the method <i>com.vmware.nsx_policy.orgs.projects.infra.tags.tag_operations.get</i>.
     * 
     * <p>
     * The call operation of the method <i>get</i> in interface <i>com.vmware.nsx_policy.orgs.projects.infra.tags.tag_operations</i>
     * will use the following REST API,
     * <ul> 
     * <li>
     * <i>GET orgs/{org-id}/projects/{project-id}/infra/tags/tag-operations/{operation-id}</i>
     * </li>
     * </ul>
     **/ 
    public static interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.TagBulkOperation> {

        /**
         * <p>In case previous result was incomplete, this parameter is a
         * reference to the next page. Query parameter.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param cursor Opaque cursor to be used for getting next page of records.
         */
        public GetInvocation cursor(String cursor);

        /**
         * <p>If it is an ESX LM to NSX LM migration case, specifies what to
         * migrate from ESX LM side. If not specified, nothing is migrated.
         * E.g. Security, Security with Tag, Security with Tag And Inventory and
         * Future all. Query parameter.If a property is not specified, it will be
         * initialized to null.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param enforcementPointPath Path of enforcement point on which to perform
         *           Migration (enter enforcementpoint's path)
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * <p>Include objects marked for deletion in results. Query parameter.If
         * a property is not specified, it will be initialized to null.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param includeMarkForDeleteObjects Included objects marked for deletion
         */
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * <p>Comma separated list of fields that should be included in query
         * result. Query parameter.Example, context_profiles,
         * display_name,description,tags</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param includedFields
         * 
         */
        public GetInvocation includedFields(String includedFields);

        /**
         * <p>Maximum number of results to return in this page. Query parameter.
         * If a property is not specified, it will be initialized to null.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param pageSize
         * 
         */
        public GetInvocation pageSize(Long pageSize);

        /**
         * <p>true is default and indicates that the results will be sorted in
         * ascending order. FLase indicates that the results will be sorted in
         * descending order. Query parameter.If a property is not specified, it
         * will be initialized to null.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param sortAscending
         * 
         */
        public GetInvocation sortAscending(Boolean sortAscending);

        /**
         * <p>sort_ascending Ordering key</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param sortBy
         * 
         */
        public GetInvocation sortBy(String sortBy);
    }

    /**
     * Encapsulation of all the parameters to method <i>update</i> in interface <i>
     * com.vmware.nsx_policy.orgs.projects.infra.tags.tag_operations</i>
     * 
     * <p>(<b><i>Builder class</i></b> to hold parameters to method <i>update</i> in interface
     * <i>com.vmware.nsx_policy.orgs.projects.infra.tags.tag_operations</i>
     * 
     * <p>This class has one or more setter methods to initialize the
     * parameters of method <i>com.vmware.nsx_policy.orgs.projects.infra.tags.tag_operations.update</i>.
     * This is the final type closure representing the corresponding REST API for
     * the method <i>com.vmware.nsx_policy.orgs.projects.infra.tags.tag_operations.update</i>.
     * 
     * <p>
     * The call operation of the method <i>update</i> in interface <i>com.vmware.nsx_policy.orgs.projects.infra.tags.tag_operations</i>
     * will use the following REST API,
     * <ul> 
     * <li>
     * <i>PUT orgs/{org-id}/projects/{project-id}/infra/tags/tag-operations/{operation-id}</i>
     * </li>
     * </ul>
     **/ 
    public static interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.TagBulkOperation> {

        /**
         * <p>In case previous result was incomplete, this parameter is a
         * reference to the next page. Query parameter.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param cursor Opaque cursor to be used for getting next page of records.
         */
        public UpdateInvocation cursor(String cursor);

        /**
         * <p>If it is an ESX LM to NSX LM migration case, specifies what to
         * migrate from ESX LM side. If not specified, nothing is migrated.
         * E.g. Security, Security with Tag, Security with Tag And Inventory and
         * Future all. Query parameter.If a property is not specified, it will be
         * initialized to null.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param enforcementPointPath Path of enforcement point on which to perform
         *           Migration (enter enforcementpoint's path)
         */
        public UpdateInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * <p>Include objects marked for deletion in results. Query parameter.If
         * a property is not specified, it will be initialized to null.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param includeMarkForDeleteObjects Included objects marked for deletion
         */
        public UpdateInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * <p>Comma separated list of fields that should be included in query
         * result. Query parameter.Example, context_profiles,
         * display_name,description,tags</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param includedFields
         * 
         */
        public UpdateInvocation includedFields(String includedFields);

        /**
         * <p>Maximum number of results to return in this page. Query parameter.
         * If a property is not specified, it will be initialized to null.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param pageSize
         * 
         */
        public UpdateInvocation pageSize(Long pageSize);

        /**
         * <p>true is default and indicates that the results will be sorted in
         * ascending order. FLase indicates that the results will be sorted in
         * descending order. Query parameter.If a property is not specified, it
         * will be initialized to null.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param sortAscending
         * 
         */
        public UpdateInvocation sortAscending(Boolean sortAscending);

        /**
         * <p>sort_ascending Ordering key</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param sortBy
         * 
         */
        public UpdateInvocation sortBy(String sortBy);
    }

}
