package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.nsx_policy.model.PolicyFirewallFloodProtectionProfileBindingMap;
import com.vmware.vapi.bindings.Invocable;

/**
 * API to manage a FirewallFloodProtectionProfileBindingMap.
 */
public interface FirewallFloodProtectionProfileBindingMaps extends com.vmware.vapi.bindings.Service, 
        FirewallFloodProtectionProfileBindingMapsTypes, 
        com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Delete the Policy FirewallFloodProtectionProfileBindingMap.
     * 
     * @param domainID ID of the Domain.
     * @param groupID ID of the group.
     * @param bindingMapID FirewallFloodProtectionProfileBindingMap ID.
     */
    DeleteInvocation delete(String domainID, String groupID, String bindingMapID);

    /**
     * Read a PolicyFirewallFloodProtectionProfileBindingMap instance.
     * 
     * @param domainID ID of the Domain.
     * @param groupID ID of the group.
     * @param bindingMapID FirewallFloodProtectionProfileBindingMap ID.
     */
    GetInvocation get(String domainID, String groupID, String bindingMapID);

    /**
     * Returns the FirewallFloodProtectionProfileBindingMaps of a group in a
     * domain. Paging and sorting options are set on the returned invocation.
     * 
     * @param domainID ID of the Domain.
     * @param groupID ID of the group.
     */
    ListInvocation list(String domainID, String groupID);

    /**
     * Patch a PolicyFirewallFloodProtectionProfileBindingMap.
     * 
     * @param domainID ID of the Domain.
     * @param groupID ID of the group.
     * @param bindingMapID FirewallFloodProtectionProfileBindingMap ID.
     * @param policyFirewallFloodProtectionProfileBindingMap
     *   PolicyFirewallFloodProtectionProfileBindingMap object to be stored
     */
    PatchInvocation patch(String domainID, String groupID, String bindingMapID, PolicyFirewallFloodProtectionProfileBindingMap policyFirewallFloodProtectionProfileBindingMap);

    /**
     * Update a PolicyFirewallFloodProtectionProfileBindingMap.
     * 
     * @param domainID ID of the Domain.
     * @param groupID ID of the group.
     * @param bindingMapID FirewallFloodProtectionProfileBindingMap ID.
     * @param policyFirewallFloodProtectionProfileBindingMap
     *   PolicyFirewallFloodProtectionProfileBindingMap object to be stored
     */
    UpdateInvocation update(String domainID, String groupID, String bindingMapID, PolicyFirewallFloodProtectionProfileBindingMap policyFirewallFloodProtectionProfileBindingMap);


    /**
     * Invocation descriptor for {@link FirewallFloodProtectionProfileBindingMaps#delete}.
     * To execute the operation, use the {@link Invocable#invoke(InvocationConfig)}
     * method.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    /**
     * Invocation descriptor for {@link FirewallFloodProtectionProfileBindingMaps#get}.
     * To execute the operation, use the {@link Invocable#invoke(InvocationConfig)}
     * method.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyFirewallFloodProtectionProfileBindingMap> {
    }

    /**
     * Invocation descriptor for {@link FirewallFloodProtectionProfileBindingMaps#list}.
     * To execute the operation, use the {@link Invocable#invoke(InvocationConfig)}
     * method.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyFirewallFloodProtectionProfileBindingMapListResult> {
        /**
         * Each setter returns the same invocation so that options can be chained before invoke().
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * Only options that are set are meant to be sent with the list call. Values are plain
         * strings and are passed through as given.
         */
        public ListInvocation includedFields(String includedFields);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
        /**
         * Takes the cursor from a previous result page to continue paging. Leave it unset to start
         * from the first page.
         */
        public ListInvocation cursor(String cursor);
        /**
         * Boxed types allow null, which marks an option as not set.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
    }

    /**
     * Invocation descriptor for {@link FirewallFloodProtectionProfileBindingMaps#patch}.
     * To execute the operation, use the {@link Invocable#invoke(InvocationConfig)}
     * method.
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    /**
     * Invocation descriptor for {@link FirewallFloodProtectionProfileBindingMaps#update}.
     * To execute the operation, use the {@link Invocable#invoke(InvocationConfig)}
     * method.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyFirewallFloodProtectionProfileBindingMap> {
    }
}
