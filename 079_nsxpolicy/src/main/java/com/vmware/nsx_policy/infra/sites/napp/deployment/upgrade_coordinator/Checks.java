package com.vmware.nsx_policy.infra.sites.napp.deployment.upgrade_coordinator;

import com.vmware.nsx_policy.model.DeploymentChecksAction;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides APIs to execute deployment checks and fetch the status of already
 * triggered check.
 */
public interface Checks extends Service, ChecksTypes, CompletionStageService {

    /**
     * Execute deployment checks and return the status only after all checks are complete.
     * @param siteId Site Id
     * @param deploymentChecksAction Deployment checks payload
     * @return void 
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public UpdateInvocation update(String siteId, com.vmware.nsx_policy.model.DeploymentChecksAction deploymentChecksAction);


    /**
     * Service invocation builder for {@link #update(String, com.vmware.nsx_policy.model.DeploymentChecksAction)}.
     */
    public interface UpdateInvocation extends Invocable<Void> {
    }

}
