package com.vmware.nsx.loadbalancer.services;

import com.vmware.nsx.model.LbServiceStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the status service; get accepts three optional query parameters as well as the
 * service id.
 */
public interface Status extends com.vmware.vapi.bindings.Service, com.vmware.nsx.loadbalancer.services.StatusTypes, CompletionStageService {

    /**
     * Get load balancer status.
     *
     * @param serviceId Path parameter : serviceId (required)
     * @return A CompletionStage which when resolved will contain LbServiceStatus
     * @throws InvalidRequest If the request is invalid.
     * @throws TimedOut If the operation times out.
     * @throws Unauthorized If authorization fails.
     * @throws ServiceUnavailable If the service is not yet started, or shutting down, and the operation cannot be invoked a then the client should retry the operation later.
     * @throws InternalServerError If internal server error occurs.
     * @throws NotFound If the requested object is not found. Refer to the printed data object for information regarding the missing entities.
     */
    @Deprecated
    com.vmware.nsx.loadbalancer.services.Status.GetInvocation get(
        java.lang.String serviceId );

    /**
     * Each setter returns the same invocation, so calls can be chained before invoke.
     */
    public interface GetInvocation extends Invocable<LbServiceStatus> {

        /**
         * Get load balancer status.
         *
         * @param includeInstanceDetails Query parameter : includeInstanceDetails (optional)
         * @return this invocation for fluent-style programming.
         */
        @Deprecated
        GetInvocation includeInstanceDetails(
                java.lang.Boolean includeInstanceDetails);

        /**
         * Get load balancer status.
         *
         * @param source Query parameter : source (optional)
         * @return this invocation for fluent-style programming.
         */
        @Deprecated
        GetInvocation source(
                java.lang.String source) ;

        /**
         * Get load balancer status.
         *
         * @param transportNodeIds Query parameter : transportNodeIds (optional)
         * @return this invocation for fluent-style programming.
         */
        @Deprecated
        GetInvocation transportNodeIds(
                java.lang.String transportNodeIds) ;
    }
}
