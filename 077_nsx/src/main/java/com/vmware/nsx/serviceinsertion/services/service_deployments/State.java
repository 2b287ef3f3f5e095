package com.vmware.nsx.serviceinsertion.services.service_deployments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * State of the service deployment
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * Holds the arguments for get. Nothing is sent until invoke is called.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx.model.ConfigurationState> {
    }

    /**
     * Get the state of the service deployment.
     * @param serviceId Service Id
     * @param serviceDeploymentId Service Deployment Id
     * @return invocation that yields the ConfigurationState.
     */
    GetInvocation get(
        String serviceId,
        String serviceDeploymentId
    );
}
