package com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools;

import com.vmware.nsx_policy.model.AggregateLBPoolStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>Abstract interface </p>
 * 
 */

public interface Statistics
     extends Service, StatisticsTypes, CompletionStageService {

    /**
     * <p>Abstract interface for services</p>
     * 
     * @param orgId Organization id (required)
     * @param projectId Project id (required)
     * @param vpcId Virtual Private Cloud Id (required)
     * @param vpcLbId Load Balancer ID (required)
     * @param vpcLbPoolId Load Balancer Pool ID (required)
     * <p>Possible values are:<ul><li>com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.StatisticsTypes#GET_SOURCE_REALTIME
     * <li>com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.StatisticsTypes#GET_SOURCE_CACHED</ul></p> (optional)
     */
    GetInvocation get(
        java.lang.String orgId,
        java.lang.String projectId,
        java.lang.String vpcId,
        java.lang.String vpcLbId,
        java.lang.String vpcLbPoolId
     );

    /**
     * Interface to create a dynamic request for the get operations and invoke it
     */
    public interface GetInvocation
        extends Invocable<AggregateLBPoolStatistics> {
        /**
         * The enforcement point path where the Load Balancer is.
         * @param enforcementPointPath Path to the enforcement point (optional)
         * @return GetInvocation instance for the get operation
         */
        GetInvocation enforcementPointPath(java.lang.String enforcementPointPath);
        /**
         * Possible values for source parameter are
         * <ul>
         * <li> com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.StatisticsTypes#GET_SOURCE_REALTIME
         * <li> com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.StatisticsTypes#GET_SOURCE_CACHED
         * </ul>
         * 
         * For more information on these constants, see the descriptions in each one.
         * 
         * @param source Possible values are: (optional)
         * @return GetInvocation instance for the get operation
         */
        GetInvocation source(java.lang.String source);
    }


}
