package com.vmware.nsx.pools;

import com.vmware.nsx.model.AllocationIpAddress;
import com.vmware.nsx.model.IpPool;
import com.vmware.nsx.model.IpPoolListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * IP pools
 */
@SuppressWarnings("unused")
public interface IpPools extends Service , IpPoolsTypes, CompletionStageService {

    /**
    invoke() method returns {@link com.vmware.vapi.bindings.CompletionStageFuture} of {@link AllocationIpAddress}
    invoke(InvocationConfig) method returns {@link com.vmware.vapi.bindings.CompletionStageFuture} of {@link AllocationIpAddress}
    */
    public interface AllocateorreleaseInvocation extends Invocable<AllocationIpAddress> {
    
    }

    /**
    Allocate next IP from IP pool
    * Allocate next IP from IP pool
    *
    * @param poolId Ip Pool id
    * @param action allocate/release
    */
    @Deprecated
    public AllocateorreleaseInvocation allocateorrelease(
        String poolId,
        AllocationIpAddress allocationIpAddressBody,
        String action
    );

    /**
    invoke() method returns {@link com.vmware.vapi.bindings.CompletionStageFuture} of {@link IpPool}
    invoke(InvocationConfig) method returns {@link com.vmware.vapi.bindings.CompletionStageFuture} of {@link IpPool}
    */
    public interface CreateInvocation extends Invocable<IpPool> {
    
    }

    /**
    Create IP Pool
    * Create IP Pool
    */
    @Deprecated
    public CreateInvocation create(
        IpPool ipPool
    );

    /**
    invoke() method returns {@link com.vmware.vapi.bindings.CompletionStageFuture} of {@link Void}
    invoke(InvocationConfig) method returns {@link com.vmware.vapi.bindings.CompletionStageFuture} of {@link Void}
    */
    public interface DeleteInvocation extends Invocable<Void> {
    
        /**
         * Optional flag for delete. Like the list setters, it returns the invocation type for
         * chaining. It is deprecated along with every operation in IpPools.
         */
        @Deprecated
        DeleteInvocation force(Boolean force);
    
    }

    /**
    Delete IP Pool
    * Delete IP Pool
    *
    * @param poolId Ip Pool id
    */
    @Deprecated
    public DeleteInvocation delete(
        String poolId
    );

    /**
    invoke() method returns {@link com.vmware.vapi.bindings.CompletionStageFuture} of {@link IpPool}
    invoke(InvocationConfig) method returns {@link com.vmware.vapi.bindings.CompletionStageFuture} of {@link IpPool}
    */
    public interface GetInvocation extends Invocable<IpPool> {
    
    }

    /**
    Read IP Pool
    * Read IP Pool
    *
    * @param poolId Ip Pool id
    */
    @Deprecated
    public GetInvocation get(
        String poolId
    );

    /**
    invoke() method returns {@link com.vmware.vapi.bindings.CompletionStageFuture} of {@link IpPoolListResult}  IP pool list result
    invoke(InvocationConfig) method returns {@link com.vmware.vapi.bindings.CompletionStageFuture} of {@link IpPoolListResult}  IP pool list result
    */
    public interface ListInvocation extends Invocable<IpPoolListResult> {
    
        /**
         * All list options are optional, and each returns ListInvocation, so any combination can
         * be chained before invoke(). Every one is deprecated, as is list() itself.
         */
        @Deprecated
        ListInvocation cursor(String cursor);
    
        @Deprecated
        ListInvocation includedFields(String includedFields);
    
        /**
         * The page size is a boxed Long, so null can be passed as well as a number.
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);
    
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);
    
        @Deprecated
        ListInvocation sortBy(String sortBy);
    
    }

    /**
    List all IP Pools
    * List all IP Pools
    */
    @Deprecated
    public ListInvocation list();

    /**
    invoke() method returns {@link com.vmware.vapi.bindings.CompletionStageFuture} of {@link IpPool}
    invoke(InvocationConfig) method returns {@link com.vmware.vapi.bindings.CompletionStageFuture} of {@link IpPool}
    */
    public interface UpdateInvocation extends Invocable<IpPool> {
    
    }

    /**
    Update IP Pool
    * Update IP Pool
    *
    * @param poolId Ip Pool id
    */
    @Deprecated
    public UpdateInvocation update(
        String poolId,
        IpPool ipPool
    );

}
