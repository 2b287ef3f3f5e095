package com.vmware.vcenter;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.deployment}.
 */
public interface Deployment extends Service, DeploymentTypes, CompletionStageService {
    /**
     * Each invocation yields a DeploymentTypes.Info when invoked.
     */
    GetInvocation get();

    interface GetInvocation extends Invocable<DeploymentTypes.Info> {
    }
}
