package com.vmware.nsx_policy.orgs.projects.infra.tags;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This is used to fetch Expand All members applying on the Entity.
 */
public interface EffectiveResources extends Service, EffectiveResourcesTypes, CompletionStageService {

    /**
     * This is used to fetch Expand All members applying on the Entity.
     * <p>The return value will contain all the properties defined in
     * {@link com.vmware.nsx_policy.model.PolicyResourceReferenceListResult}.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @return Builder class (ListInvocation) to hold parameters to this method
     */
    public ListInvocation list(
            String orgId, 
            String projectId);

    /**
     * Encapsulation of all the parameters to method <i>list</i> in interface <i>
     * com.vmware.nsx_policy.orgs.projects.infra.tags.effective_resources</i>
     * 
     * <p>(<b><i>Builder class</i></b> to hold parameters to method <i>list</i> in interface
     * <i>com.vmware.nsx_policy.orgs.projects.infra.tags.effective_resources</i>
     * 
     * <p>This class has one or more setter methods to initialize the
     * parameters of method <i>com.vmware.nsx_policy.orgs.projects.infra.tags.effective_resources.list</i>.
     * This is the final type closure representing the corresponding REST API for
     * the method <i>com.vmware.nsx_policy.orgs.projects.infra.tags.effective_resources.list</i>.
     * 
     * <p>
     * The call operation of the method <i>list</i> in interface <i>com.vmware.nsx_policy.orgs.projects.infra.tags.effective_resources</i>
     * will use the following REST API,
     * <ul> 
     * <li>
     * <i>GET orgs/{org-id}/projects/{project-id}/infra/tags/effective-resources</i>
     * </li>
     * </ul>
     **/ 
    public static interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyResourceReferenceListResult> {

        /**
         * <p>In case previous result was incomplete, this parameter is a
         * reference to the next page. Query parameter.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param cursor Opaque cursor to be used for getting next page of records.
         */
        public ListInvocation cursor(String cursor);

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
        public ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * <p>Filter by Resource Type</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param filterBy Key corresponding to specific resource type on which results
         *           are to be filtered
         */
        public ListInvocation filterBy(String filterBy);

        /**
         * <p>Filter by Name/Description</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param filterText If filter text is provided, only the resources that have
         *           name or description value matching the text will be
         *           returned
         */
        public ListInvocation filterText(String filterText);

        /**
         * <p>Include objects marked for deletion in results. Query parameter.If
         * a property is not specified, it will be initialized to null.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param includeMarkForDeleteObjects Included objects marked for deletion
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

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
        public ListInvocation includedFields(String includedFields);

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
        public ListInvocation pageSize(Long pageSize);

        /**
         * <p>Optionally filter by scope like  o:government&q=scope:default
         * Query parameter.</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param scope Filter by scope
         */
        public ListInvocation scope(String scope);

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
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * <p>Optionally sort by key like AppId, EntityType, ContextProfilePath,
         * Name, Path, UnixTimeStampInMillis, ResourceType, TagName</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param sortBy
         * 
         */
        public ListInvocation sortBy(String sortBy);

        /**
         * <p>Tag value to search</p>
         * 
         * <p>This parameter is optional, if not specified, it will be omitted from
         * the request.</p>
         * 
         * @param tag Include only the object that have the provided tag in the search
         *           list
         */
        public ListInvocation tag(String tag);
    }

}
