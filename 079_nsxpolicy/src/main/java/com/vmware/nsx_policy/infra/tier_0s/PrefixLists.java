package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface PrefixLists extends Service, PrefixListsTypes, CompletionStageService {

    /**
     * Delete, get, patch and update are all keyed by the pair (tier0Id, prefixListId).
     */
    DeleteInvocation delete(String tier0Id, String prefixListId);

    GetInvocation get(String tier0Id, String prefixListId);

    ListInvocation list(String tier0Id);

    /**
     * Patch yields Void, while update returns the stored PrefixList.
     */
    PatchInvocation patch(String tier0Id, String prefixListId, com.vmware.nsx_policy.model.PrefixList prefixList);

    UpdateInvocation update(String tier0Id, String prefixListId, com.vmware.nsx_policy.model.PrefixList prefixList);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PrefixList> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PrefixListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * The page size is a Long here, while the input structure declares page_size as
         * IntegerType.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PrefixList> {
    }
}
