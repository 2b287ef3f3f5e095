package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ManagerIpPools extends Service, ManagerIpPoolsTypes, CompletionStageService {

    /**
     * Takes a managerIpPoolId rather than the plain id used by the load balancer services.
     */
    GetInvocation get(String managerIpPoolId);

    ListInvocation list();

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.IpAddressPool> {
    }

    /**
     * Each paging, filtering and sorting setter returns the same invocation, so several can be
     * chained before invoke.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IpAddressPoolListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * The page size is a boxed Long, not an int.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
