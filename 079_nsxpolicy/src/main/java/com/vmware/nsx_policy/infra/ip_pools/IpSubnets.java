package com.vmware.nsx_policy.infra.ip_pools;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface IpSubnets extends Service, IpSubnetsTypes, CompletionStageService {

    /**
     * List takes only the pool id. Paging is set through the cursor on the invocation.
     */
    ListInvocation list(String ipPoolId);

    GetInvocation get(String ipPoolId, String ipSubnetId);

    /**
     * Update sends a static subnet body, but it returns a generic Structure and not a typed model.
     */
    UpdateInvocation update(String ipPoolId, String ipSubnetId, com.vmware.nsx_policy.model.IpAddressPoolStaticSubnet ipAddressPoolStaticSubnet);

    DeleteInvocation delete(String ipPoolId, String ipSubnetId);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IpAddressPoolSubnetListResult> {
        /**
         * This is optional and returns the same invocation, so it can be chained before invoke.
         */
        ListInvocation cursor(String cursor);
    }

    /**
     * Get and update return Structure because their output type is a dynamic struct.
     */
    interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }
}
