package com.vmware.nsx.loadbalancer.services;

import com.vmware.nsx.model.LbServiceDebugInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the debug_info service; its only operation is marked deprecated and returns an
 * invocation object that does nothing until invoked.
 */
public interface DebugInfo extends com.vmware.vapi.bindings.Service, com.vmware.nsx.loadbalancer.services.DebugInfoTypes, CompletionStageService {

    /**
     * Get load balancer debug information.
     *
     * @param serviceId Path parameter : serviceId (required)
     * @return A CompletionStage which when resolved will contain LbServiceDebugInfo
     * @throws InvalidRequest If the request is invalid.
     * @throws TimedOut If the operation times out.
     * @throws Unauthorized If authorization fails.
     * @throws ServiceUnavailable If the service is not yet started, or shutting down, and the operation cannot be invoked a then the client should retry the operation later.
     * @throws InternalServerError If internal server error occurs.
     * @throws NotFound If the requested object is not found. Refer to the printed data object for information regarding the missing entities.
     */
    @Deprecated
    com.vmware.nsx.loadbalancer.services.DebugInfo.GetInvocation get(
        java.lang.String serviceId );

    /**
     * Takes no optional query parameters, so the only input is the service id given to get.
     */
    public interface GetInvocation extends Invocable<LbServiceDebugInfo> { }
}
