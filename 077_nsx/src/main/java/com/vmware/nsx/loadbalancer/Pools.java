package com.vmware.nsx.loadbalancer;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * You can perform CRUD operations on load balancer pools.
 *
 */
public interface Pools extends
        Service,
        PoolsTypes,
        CompletionStageService {

    /**
     * Creates a new load balancer pool
     * @param lbPool (required)
     * @return com.vmware.nsx.model.LbPool
     * @deprecated              This method is deprecated.
     */
    @Deprecated
    public CreateInvocation create(
         com.vmware.nsx.model.LbPool lbPool
        );

    /**
     * Update members to the load balancer pool.
     * @param poolId (required)
     * @param poolMemberSettingList (required)
     * @param action (required)
     * @return com.vmware.nsx.model.LbPool
     * @deprecated              This method is deprecated.
     */
    @Deprecated
    public Create0Invocation create0(
         java.lang.String poolId,
         com.vmware.nsx.model.PoolMemberSettingList poolMemberSettingList,
         java.lang.String action
        );

    /**
     * Deletes a load balancer pool corresponding to load-balancer-pool-id by the
     * virtual identifier.
     * @param poolId (required)
     * @deprecated              This method is deprecated.
     */
    @Deprecated
    public DeleteInvocation delete(
         java.lang.String poolId
        );

    /**
     * Return a load balancer pool corresponding to a load-balancer-pool-id.
     * @param poolId (required)
     * @return com.vmware.nsx.model.LbPool
     * @deprecated              This method is deprecated.
     */
    @Deprecated
    public GetInvocation get(
         java.lang.String poolId
        );

    /**
     * Paginated list of all load balancer pools.
     * @return com.vmware.nsx.model.LbPoolListResult
     * @deprecated              This method is deprecated.
     */
    @Deprecated
    public ListInvocation list();

    /**
     * Update an existing Load Balancer Pool.
     * @param poolId (required)
     * @param lbPool (required)
     * @return com.vmware.nsx.model.LbPool
     * @deprecated              This method is deprecated.
     */
    @Deprecated
    public UpdateInvocation update(
         java.lang.String poolId,
         com.vmware.nsx.model.LbPool lbPool
        );

    /**
     * The interface {@code Pools.CreateInvocation} contains the methods to invoke
     * {@code Pools#create} method.
     */
    public interface CreateInvocation extends Invocable<com.vmware.nsx.model.LbPool> {}

    /**
     * The interface {@code Pools.Create0Invocation} contains the methods to invoke
     * {@code Pools#create0} method.
     */
    public interface Create0Invocation extends Invocable<com.vmware.nsx.model.LbPool> {}

    /**
     * The interface {@code Pools.DeleteInvocation} contains the methods to invoke
     * {@code Pools#delete} method.
     */
    public interface DeleteInvocation extends Invocable<Void> {}

    /**
     * The interface {@code Pools.GetInvocation} contains the methods to invoke
     * {@code Pools#get} method.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx.model.LbPool> {}

    /**
     * The interface {@code Pools.ListInvocation} contains the methods to invoke
     * {@code Pools#list} method.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx.model.LbPoolListResult> {
        /**
         * Cursor info for paging.
         * @param cursor (optional)
         * @return this builder instance
         */
        @Deprecated
        public ListInvocation cursor(
             java.lang.String cursor
            );

        /**
         * Get a partial response
         * @param includedFields (optional)
         * @return this builder instance
         */
        @Deprecated
        public ListInvocation includedFields(
             java.lang.String includedFields
            );

        /**
         * Number of resources to return in the result.
         * @param pageSize (optional)
         * @return this builder instance
         */
        @Deprecated
        public ListInvocation pageSize(
             java.lang.Long pageSize
            );

        /**
         * true value indicates sorting in ascending order and false indicates
         * descending order.
         * @param sortAscending (optional)
         * @return this builder instance
         */
        @Deprecated
        public ListInvocation sortAscending(
             java.lang.Boolean sortAscending
            );

        /**
         * Field using which results are sorted.
         * @param sortBy (optional)
         * @return this builder instance
         */
        @Deprecated
        public ListInvocation sortBy(
             java.lang.String sortBy
            );
    }

    /**
     * The interface {@code Pools.UpdateInvocation} contains the methods to invoke
     * {@code Pools#update} method.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx.model.LbPool> {}
}
