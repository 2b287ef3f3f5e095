package com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks.execution;

/**
 * API for getting the list of deployment checks to be run.
 * 
 */
public interface Required extends com.vmware.vapi.bindings.Service, com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks.execution.RequiredTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Get list of deployment checks to be run
     * 
     * @param siteId Site Id (required)
     * @param formFactor Form Factor
     * @return com.vmware.nsx_policy.model.DeploymentChecksExecutionRequiredResult
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Generic error
     * @throws com.vmware.vapi.std.errors.TimedOut
     *             Operation timed out
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal server error
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Not found
     */
    public GetInvocation get(String siteId, String formFactor);

    /**
     * Interface for get method
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.DeploymentChecksExecutionRequiredResult> {


    }
}
