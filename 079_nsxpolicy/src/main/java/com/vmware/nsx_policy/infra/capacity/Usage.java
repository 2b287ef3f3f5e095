package com.vmware.nsx_policy.infra.capacity;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Usage extends Service, UsageTypes, CompletionStageService {

    /**
     * Get takes no required arguments. All six filters are optional and set on the returned
     * invocation.
     */
    GetInvocation get();

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyCapacityUsageResponse> {
        /**
         * Category exists only on this operation, not on the list operations of the other
         * services.
         */
        GetInvocation category(String category);
        GetInvocation cursor(String cursor);
        GetInvocation includedFields(String includedFields);
        GetInvocation pageSize(Long pageSize);
        GetInvocation sortAscending(Boolean sortAscending);
        GetInvocation sortBy(String sortBy);
    }
}
