package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface DiscoveryProfileBindingMaps extends Service, DiscoveryProfileBindingMapsTypes, CompletionStageService {

    /**
     * Five ids: the binding map sits under a group, which sits under a domain. The call is sent
     * only when the invocation is invoked.
     */
    DeleteInvocation delete(String orgId, String projectId, String domainId, String groupId, String discoveryProfileBindingMapId);

    GetInvocation get(String orgId, String projectId, String domainId, String groupId, String discoveryProfileBindingMapId);

    ListInvocation list(String orgId, String projectId, String domainId, String groupId);

    /**
     * Patch yields Void, while update returns the stored GroupDiscoveryProfileBindingMap.
     */
    PatchInvocation patch(String orgId, String projectId, String domainId, String groupId, String discoveryProfileBindingMapId, com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap groupDiscoveryProfileBindingMap);

    UpdateInvocation update(String orgId, String projectId, String domainId, String groupId, String discoveryProfileBindingMapId, com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap groupDiscoveryProfileBindingMap);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMapListResult> {
        /**
         * The setters chain, and each maps to an optional list field. There is no includeRuleCount
         * here, unlike the gateway policy list.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * A Long here, carried as an IntegerType page_size in the input structure.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap> {
    }
}
