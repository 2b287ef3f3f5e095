package com.vmware.nsx.loadbalancer.services.pools;

import com.vmware.nsx.model.LbPoolStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service for pool statistics
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * Builder to configure a get invocation for pool statistics
     */
    public interface GetInvocation extends  Invocable<LbPoolStatistics> {
        /**
         * Determines the type of statistics, realtime or cached
         *
         * @param source (optional)
         * @deprecated
         */
        @Deprecated
        public abstract GetInvocation source(String source);

    }

    /**
     * A service for pool statistics
     *
     * @param serviceId id of the load balancer service (required)
     * @param poolId id of the load balancer pool (required)
     * @return invocation builder to request statistics of the load balancer pool
     * @deprecated
     */
    @Deprecated
    public abstract GetInvocation get(String serviceId, String poolId);

}
