package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface IdentityFirewallStores extends Service, IdentityFirewallStoresTypes, CompletionStageService {

    GetInvocation get(String identityFirewallStoreId);

    ListInvocation list();

    /**
     * Returns a generic Structure because the output type is a DynamicStructType, so no fixed
     * model class is bound.
     */
    interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
        GetInvocation enforcementPointPath(String enforcementPointPath);
    }

    /**
     * enforcementPointPath is optional on both get and list. There is no
     * includeMarkForDeleteObjects here.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IdentityFirewallStoreListResults> {
        ListInvocation cursor(String cursor);
        ListInvocation enforcementPointPath(String enforcementPointPath);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
