package com.vmware.nsx.serviceinsertion.services.service_deployments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Monitor the status of the service deployment.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * source is the only optional argument. If source is never called, no value is added for it.
     * StatusTypes lists the accepted values, but nothing here checks them.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx.model.ServiceDeploymentStatus> {

        /**
         * Sets value for the source parameter
         * @param source valid values are [realtime, cached]
         * this method returns the current invocation instance, that can be used to set additional arguments before invocation
         */
        GetInvocation source(String source);
    }

    /**
     * get the status of the service deployment.
     * @param serviceId Service Id
     * @param serviceDeploymentId Service Deployment Id
     * @return invocation that yields the ServiceDeploymentStatus.
     */
    GetInvocation get(
        String serviceId,
        String serviceDeploymentId
    );
}
