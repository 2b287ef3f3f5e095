package com.vmware.nsx.loadbalancer.services;

import com.vmware.nsx.model.LbServiceStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the statistics service; get returns a builder that takes an optional source
 * value.
 */
public interface Statistics extends com.vmware.vapi.bindings.Service, com.vmware.nsx.loadbalancer.services.StatisticsTypes, CompletionStageService {

    /**
     * Get load balancer statistics.
     *
     * @param serviceId Path parameter : serviceId (required)
     * @return A CompletionStage which when resolved will contain LbServiceStatistics
     * @throws InvalidRequest If the request is invalid.
     * @throws TimedOut If the operation times out.
     * @throws Unauthorized If authorization fails.
     * @throws ServiceUnavailable If the service is not yet started, or shutting down, and the operation cannot be invoked a then the client should retry the operation later.
     * @throws InternalServerError If internal server error occurs.
     * @throws NotFound If the requested object is not found. Refer to the printed data object for information regarding the missing entities.
     */
    @Deprecated
    com.vmware.nsx.loadbalancer.services.Statistics.GetInvocation get(
        java.lang.String serviceId );

    /**
     * Query parameters are set on the invocation before invoke is called.
     */
    public interface GetInvocation extends Invocable<LbServiceStatistics> {

        /**
         * Get load balancer statistics.
         *
         * @param source Query parameter : source (optional)
         * @return this invocation for fluent-style programming.
         */
        @Deprecated
        GetInvocation source(
                java.lang.String source) ;
    }
}
