package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

import com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMap;
import com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides methods to CRUD for distributed-tls-bypass-profile-binding-maps
 */

public interface DistributedTlsBypassProfileBindingMaps extends Service, DistributedTlsBypassProfileBindingMapsTypes, CompletionStageService {

    /**
     * Delete completes with no value, so success shows only as normal completion.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Deletes the specified Distributed TLS bypass profile binding map associated
     * with a specified group.
     * 
     * @param distributedTlsBypassProfileBindingMapId Distributed Tls Bypass Profile Binding Map ID
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param orgId Organization ID
     * @param projectId Project ID
     */

    public DeleteInvocation delete(String orgId, String projectId, String domainId, String groupId, String distributedTlsBypassProfileBindingMapId);

    /**
     * Getting an invocation does nothing on its own. The binding map arrives only after invoke is
     * called.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMap> {
    }

    /**
     * Returns information about the distributed TLS bypass profile binding map
     * associated with a specified group.
     * 
     * @param distributedTlsBypassProfileBindingMapId Distributed Tls Bypass Profile Binding Map ID
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param orgId Organization ID
     * @param projectId Project ID
     */

    public GetInvocation get(String orgId, String projectId, String domainId, String groupId, String distributedTlsBypassProfileBindingMapId);

    /**
     * These are the optional list parameters. Each setter returns the invocation so calls can
     * chain before invoke, and any parameter not set stays unset.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMapListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        /**
         * Paging uses pageSize together with the cursor supplied by the current result page,
         * passed back in to fetch the next page.
         */
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Returns a paginated list of distributed TLS bypass profile binding maps
     * for the specified group. None, one, or multiple distributed TLS bypass
     * profile binding map can be retrieved with or without filters.
     * 
     * @param cursor Opaque cursor to be used for getting next page of records (supplied by
     *     current result page) (optional)
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
     * @param includedFields Comma separated list of fields that should be included in query result
     *     (optional)
     * @param orgId Organization ID
     * @param pageSize Maximum number of results to return in this page (optional)
     * @param projectId Project ID
     * @param sortAscending (optional)
     * @param sortBy Field by which records are sorted (optional)
     */

    public ListInvocation list(String orgId, String projectId, String domainId, String groupId);

    /**
     * Patch takes the same arguments as update but completes with no value.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Creates or updates the specified Distributed TLS bypass profile binding
     * map for the specified group.
     * 
     * @param distributedTlsBypassProfileBindingMapId Distributed Tls Bypass Profile Binding Map ID
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param distributedTlsBypassProfileBindingMap (required)
     * @param orgId Organization ID
     * @param projectId Project ID
     */

    public PatchInvocation patch(String orgId, String projectId, String domainId, String groupId, String distributedTlsBypassProfileBindingMapId, DistributedTlsBypassProfileBindingMap distributedTlsBypassProfileBindingMap);

    /**
     * Unlike patch, update completes with a DistributedTlsBypassProfileBindingMap.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMap> {
    }

    /**
     * Creates or updates the specified Distributed TLS bypass profile binding
     * map for the specified group.
     * 
     * @param distributedTlsBypassProfileBindingMapId Distributed Tls Bypass Profile Binding Map ID
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param distributedTlsBypassProfileBindingMap (required)
     * @param orgId Organization ID
     * @param projectId Project ID
     */

    public UpdateInvocation update(String orgId, String projectId, String domainId, String groupId, String distributedTlsBypassProfileBindingMapId, DistributedTlsBypassProfileBindingMap distributedTlsBypassProfileBindingMap);

}
