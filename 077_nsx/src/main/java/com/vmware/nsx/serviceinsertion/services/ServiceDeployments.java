package com.vmware.nsx.serviceinsertion.services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ServiceDeployments extends Service, ServiceDeploymentsTypes, CompletionStageService {

    /**
     * Every operation takes serviceId first, matching the leading service_id field of each input
     * structure in ServiceDeploymentsDefinitions.
     */
    CreateInvocation create(String serviceId, com.vmware.nsx.model.ServiceDeployment serviceDeployment);

    DeleteInvocation delete(String serviceId, String serviceDeploymentId);

    GetInvocation get(String serviceId, String serviceDeploymentId);

    ListInvocation list(String serviceId);

    UpdateInvocation update(String serviceId, String serviceDeploymentId, com.vmware.nsx.model.ServiceDeployment serviceDeployment);

    UpgradeInvocation upgrade(String serviceId, String serviceDeploymentId, com.vmware.nsx.model.DeploymentSpecName deploymentSpecName);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.ServiceDeployment> {
    }

    interface DeleteInvocation extends Invocable<Void> {
        /**
         * Sets the optional force input field; it need not be called before invoking.
         */
        DeleteInvocation force(Boolean force);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.ServiceDeployment> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.ServiceDeploymentListResult> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.ServiceDeployment> {
    }

    /**
     * Upgrade yields no result, matching its VoidType output.
     */
    interface UpgradeInvocation extends Invocable<Void> {
    }
}
