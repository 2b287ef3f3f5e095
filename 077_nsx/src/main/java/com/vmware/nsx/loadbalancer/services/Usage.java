package com.vmware.nsx.loadbalancer.services;

import com.vmware.nsx.model.LbServiceUsage;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the usage service; unlike the others it declares no error types.
 */
public interface Usage extends com.vmware.vapi.bindings.Service, com.vmware.nsx.loadbalancer.services.UsageTypes, CompletionStageService {

    /**
     * Get load balancer usage.
     *
     * @param serviceId Path parameter : serviceId (required)
     * @return A CompletionStage which when resolved will contain LbServiceUsage
     */
    @Deprecated
    com.vmware.nsx.loadbalancer.services.Usage.GetInvocation get(
        java.lang.String serviceId );

    /**
     * Takes no optional parameters beyond the required service id.
     */
    public interface GetInvocation extends Invocable<LbServiceUsage> { }
}
