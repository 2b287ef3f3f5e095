package com.vmware.nsx_policy.infra.lb_services.lb_pools;

import com.vmware.nsx_policy.model.AggregateLBPoolStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Use this API to get the load balancer pool statistics on all enforcement
 * points.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * <p>
     * Get the list of load balancer pool statistics for the LB pool on each given
     * enforcement-point.
     * </p>
     *
     * @param lbServiceId LBService ID (required)
     * @param lbPoolId LBPool ID (required)
     * @return AggregateLBPoolStatistics
     * @see GetInvocation
     */
    public GetInvocation get(String lbServiceId, String lbPoolId);

    /**
     * Interface class of the "get" method.
     */
    public interface GetInvocation extends Invocable<AggregateLBPoolStatistics> {
        /**
         * Set the value for the enforcement_point_path parameter on the invocation.
         * @param enforcementPointPath Path of the enforcement point (optional)
         * @return GetInvocation
         */
         public GetInvocation enforcementPointPath(final java.lang.String enforcementPointPath);

        /**
         * Set the value for the source parameter on the invocation.
         * @param source Source (optional)
         * @return GetInvocation
         */
         public GetInvocation source(final java.lang.String source);

    }
}
