/*
 * Client contract for the deployment type service: get yields an invocable returning Info, and
 * reconfigure takes a ReconfigureSpec and yields one with no result value.
 */
package com.vmware.vcenter.system_config;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface DeploymentType extends Service, DeploymentTypeTypes, CompletionStageService {
    GetInvocation get();

    ReconfigureInvocation reconfigure(DeploymentTypeTypes.ReconfigureSpec spec);

    interface ReconfigureInvocation extends Invocable<Void> {}

    interface GetInvocation extends Invocable<DeploymentTypeTypes.Info> {}

}
