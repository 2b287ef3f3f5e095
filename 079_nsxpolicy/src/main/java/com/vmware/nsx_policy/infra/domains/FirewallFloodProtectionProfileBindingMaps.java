package com.vmware.nsx_policy.infra.domains;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface FirewallFloodProtectionProfileBindingMaps extends Service, FirewallFloodProtectionProfileBindingMapsTypes, CompletionStageService {

    /**
     * List takes no path id, so it is not scoped to a domain. Every filter is set on the returned
     * invocation.
     */
    ListInvocation list();

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyFirewallFloodProtectionProfileBindingMapListResult> {
        /**
         * Each setter returns an invocation, so filters can be chained before invoking.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * The page size is a Long here, while the input declares page_size as IntegerType.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
