package com.vmware.nsx.loadbalancer.services.pools;

import com.vmware.nsx.model.LbPoolStatus;
import com.vmware.nsx.model.LbPoolStatusListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service for pool status. Methods in this service give the pool current
 * status for a specific pool or all pools of a load balancer service.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Builder to configure a get invocation for pool status
     */
    public interface GetInvocation extends  Invocable<LbPoolStatus> {
        /**
         * Get status either in realtime or cached
         *
         * @param source (optional)
         * @deprecated
         */
        @Deprecated
        public abstract GetInvocation source(String source);

    }

    /**
     * A service for pool status
     *
     * @param serviceId id of the load balancer service (required)
     * @param poolId id of the load balancer pool (required)
     * @return invocation builder to request status of the load balancer pool
     * @deprecated
     */
    @Deprecated
    public abstract GetInvocation get(String serviceId, String poolId);


    /**
     * Builder to configure a list invocation for pool statuses
     */
    public interface ListInvocation extends  Invocable<LbPoolStatusListResult> {
        /**
         * Get statuses either in realtime or cached
         *
         * @param source (optional)
         * @deprecated
         */
        @Deprecated
        public abstract ListInvocation source(String source);

    }

    /**
     * A service for pool status
     *
     * @param serviceId id of the load balancer service (required)
     * @return invocation builder to request status of multiple load balancer pools
     * @deprecated
     */
    @Deprecated
    public abstract ListInvocation list(String serviceId);

}
