package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IpAddressPool;
import com.vmware.nsx_policy.model.IpAddressPoolListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service interface for IP address pools.
 */
public interface IpPools extends Service, IpPoolsTypes, CompletionStageService {

    /**
     * Each method only returns an invocation object. No request is sent until invoke is called on
     * it.
     */
    DeleteInvocation delete(String ipPoolId);
    GetInvocation get(String ipPoolId);
    ListInvocation list();
    /**
     * Patch and update take the same arguments. Patch's invocation completes with Void, update's
     * with the stored IpAddressPool.
     */
    PatchInvocation patch(String ipPoolId, IpAddressPool ipAddressPool);
    UpdateInvocation update(String ipPoolId, IpAddressPool ipAddressPool);

    /**
     * Interface that supports invocation of delete method in IpPools
     */
    public static interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Interface that supports invocation of get method in IpPools
     */
    public static interface GetInvocation extends Invocable<IpAddressPool> {
    }

    /**
     * Interface that supports invocation of list method in IpPools
     */
    public static interface ListInvocation extends Invocable<IpAddressPoolListResult> {
        /**
         * Each setter returns the same ListInvocation so optional parameters can be chained before
         * invoke. All of them are optional.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Interface that supports invocation of patch method in IpPools
     */
    public static interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Interface that supports invocation of update method in IpPools
     */
    public static interface UpdateInvocation extends Invocable<IpAddressPool> {
    }
}
