package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

import com.vmware.nsx_policy.model.DistributedTlsConfigProfileBindingMap;
import com.vmware.nsx_policy.model.DistributedTlsConfigProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Every method here only returns an invocation object; nothing is sent until invoke is called on
 * it. Delete and patch complete with Void, get and update with the map, and list with a list
 * result. The service id comes from the Types interface this extends.
 */
public interface DistributedTlsConfigProfileBindingMaps extends Service, DistributedTlsConfigProfileBindingMapsTypes,
    CompletionStageService {
    /**
     * Deletes the specified project's <i>Distributed TLS Config Profile Binding Map</i>.
     *
     * @param orgId Identifier for the organization
     * @param projectId Identifier for the project
     * @param domainId Identifier for the domain
     * @param groupId Identifier for the group
     * @param distributedTlsConfigProfileBindingMapId Distributed TLS Config Profile Binding Map ID
     * @return DeleteInvocation this method
     */
    DeleteInvocation delete(String orgId,
                String projectId,
                String domainId,
                String groupId,
                String distributedTlsConfigProfileBindingMapId);

    /**
     * Returns information about the specified project's <i>Distributed TLS Config Profile Binding Map</i>.
     *
     * @param orgId Identifier for the organization
     * @param projectId Identifier for the project
     * @param domainId Identifier for the domain
     * @param groupId Identifier for the group
     * @param distributedTlsConfigProfileBindingMapId Distributed TLS Config Profile Binding Map ID
     * @return GetInvocation this method
     */
    GetInvocation get(String orgId,
                String projectId,
                String domainId,
                String groupId,
                String distributedTlsConfigProfileBindingMapId);

    /**
     * Returns the <i>Distributed TLS Config Profile Binding Map</i> list in the specified project.
     *
     * @param orgId Identifier for the organization
     * @param projectId Identifier for the project
     * @param domainId Identifier for the domain
     * @param groupId Identifier for the group
     * @return ListInvocation this method
     */
    ListInvocation list(String orgId,
                String projectId,
                String domainId,
                String groupId);

    /**
     * Patches the specified project's <i>Distributed TLS Config Profile Binding Map</i>.
     *
     * @param orgId Identifier for the organization
     * @param projectId Identifier for the project
     * @param domainId Identifier for the domain
     * @param groupId Identifier for the group
     * @param distributedTlsConfigProfileBindingMapId Distributed TLS Config Profile Binding Map ID
     * @param distributedTlsConfigProfileBindingMap The Distributed TLS Config Profile Binding Map
     *     sent as the request body
     * @return PatchInvocation this method
     */
    PatchInvocation patch(String orgId,
                String projectId,
                String domainId,
                String groupId,
                String distributedTlsConfigProfileBindingMapId,
                DistributedTlsConfigProfileBindingMap distributedTlsConfigProfileBindingMap);

    /**
     * Updates the specified project's <i>Distributed TLS Config Profile Binding Map</i>.
     *
     * @param orgId Identifier for the organization
     * @param projectId Identifier for the project
     * @param domainId Identifier for the domain
     * @param groupId Identifier for the group
     * @param distributedTlsConfigProfileBindingMapId Distributed TLS Config Profile Binding Map ID
     * @param distributedTlsConfigProfileBindingMap The Distributed TLS Config Profile Binding Map
     *     sent as the request body
     * @return UpdateInvocation this method
     */
    UpdateInvocation update(String orgId,
                String projectId,
                String domainId,
                String groupId,
                String distributedTlsConfigProfileBindingMapId,
                DistributedTlsConfigProfileBindingMap distributedTlsConfigProfileBindingMap);

    /**
     * Inner interface for representing individual invocation
     * of delete API
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Inner interface for representing individual invocation
     * of get API
     */
    public interface GetInvocation extends Invocable<DistributedTlsConfigProfileBindingMap> {
    }

    /**
     * Inner interface for representing individual invocation
     * of list API
     */
    public interface ListInvocation extends Invocable<DistributedTlsConfigProfileBindingMapListResult> {
        
        /**
         * Each list option sets one optional value and returns a ListInvocation, so options can be
         * chained in any order before invoke. All take boxed or reference types, so null can be
         * passed.
         */
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        /**
         * Long rather than long, so a caller can pass null as well as a number.
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * Sort direction and the sort field are set separately; either can be given without the
         * other.
         */
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Inner interface for representing individual invocation
     * of patch API
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Inner interface for representing individual invocation
     * of update API
     */
    public interface UpdateInvocation extends Invocable<DistributedTlsConfigProfileBindingMap> {
    }

}
