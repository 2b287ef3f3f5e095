package com.vmware.nsx_policy.infra.sites.napp.deployment.upgrade_coordinator;

import com.vmware.nsx_policy.model.DeploymentProgressStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides APIs to fetch status of the latest deployment checks execution.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Fetch the status of the deployment checks triggered.
     *
     * @param siteId Site Id
     * @return deployment_progress object containing the details of all the tasks executed
     *         and its status
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public GetInvocation get(String siteId);


    /**
     * Service invocation builder for {@link #get(String)}.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.DeploymentProgressStatus> {
    }

}
