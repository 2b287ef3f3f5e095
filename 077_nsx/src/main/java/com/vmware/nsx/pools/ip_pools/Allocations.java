package com.vmware.nsx.pools.ip_pools;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Allocations extends Service, AllocationsTypes, CompletionStageService {

    /**
     * Takes a required pool id and offers no paging or sorting options.
     */
    ListInvocation list(String poolId);

    interface ListInvocation extends Invocable<com.vmware.nsx.model.AllocationIpAddressListResult> {
    }
}
