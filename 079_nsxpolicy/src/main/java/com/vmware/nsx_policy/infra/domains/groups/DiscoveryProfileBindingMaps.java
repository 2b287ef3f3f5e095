/*
 * Declares the client contract for the discovery profile binding maps under one group. Delete,
 * get, list, patch and update each take the domain and group ids, and all but list also take the
 * binding map id. Each returns an invocation that is run later. Only the list invocation carries
 * optional paging and sorting setters; the others take every input up front.
 */
package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap;
import com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface DiscoveryProfileBindingMaps extends Service, DiscoveryProfileBindingMapsTypes, CompletionStageService {
    /**
     * Delete and patch complete with Void, while get and update yield the binding map itself.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }
    public DiscoveryProfileBindingMaps.DeleteInvocation delete(String domainId,
            String groupId,
            String discoveryProfileBindingMapId);
    public interface GetInvocation extends Invocable<GroupDiscoveryProfileBindingMap> {
    }
    public DiscoveryProfileBindingMaps.GetInvocation get(String domainId,
            String groupId,
            String discoveryProfileBindingMapId);
    public interface ListInvocation extends Invocable<GroupDiscoveryProfileBindingMapListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }
    public DiscoveryProfileBindingMaps.ListInvocation list(String domainId,
            String groupId);
    public interface PatchInvocation extends Invocable<Void> {
    }
    /**
     * Patch and update both carry a full GroupDiscoveryProfileBindingMap as the request body; they
     * differ only in HTTP verb and result type, as their definitions show.
     */
    public DiscoveryProfileBindingMaps.PatchInvocation patch(String domainId,
            String groupId,
            String discoveryProfileBindingMapId,
            GroupDiscoveryProfileBindingMap groupDiscoveryProfileBindingMap);
    public interface UpdateInvocation extends Invocable<GroupDiscoveryProfileBindingMap> {
    }
    public DiscoveryProfileBindingMaps.UpdateInvocation update(String domainId,
            String groupId,
            String discoveryProfileBindingMapId,
            GroupDiscoveryProfileBindingMap groupDiscoveryProfileBindingMap);
}
