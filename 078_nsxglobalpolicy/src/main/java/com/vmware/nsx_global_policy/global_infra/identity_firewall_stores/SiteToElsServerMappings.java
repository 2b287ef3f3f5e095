package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface SiteToElsServerMappings extends Service, SiteToElsServerMappingsTypes, CompletionStageService {

    /**
     * A mapping is addressed by both ids, and the store id scopes it.
     */
    DeleteInvocation delete(String identityFirewallStoreId, String siteMappingId);

    GetInvocation get(String identityFirewallStoreId, String siteMappingId);

    /**
     * list needs the store id but no mapping id.
     */
    ListInvocation list(String identityFirewallStoreId);

    /**
     * patch and update take the same arguments; only update returns a mapping.
     */
    PatchInvocation patch(String identityFirewallStoreId, String siteMappingId, com.vmware.nsx_global_policy.model.SiteToElsServerMapping siteToElsServerMapping);

    UpdateInvocation update(String identityFirewallStoreId, String siteMappingId, com.vmware.nsx_global_policy.model.SiteToElsServerMapping siteToElsServerMapping);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_global_policy.model.SiteToElsServerMapping> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_global_policy.model.SiteToElsServerMappingListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * The type is Long here; the list input declares page_size as IntegerType.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_global_policy.model.SiteToElsServerMapping> {
    }
}
