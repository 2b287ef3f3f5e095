package com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks;

/**
 * Status API for deployment checks. Provides status and details for each of the
 * individual deployment checks
 * 
 */
public interface Status extends com.vmware.vapi.bindings.Service, com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks.StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Get status and details for each of the individual deployment checks
     * 
     * @param siteId Site Id (required)
     * @return com.vmware.nsx_policy.model.DeploymentChecksStatusResult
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
    public GetInvocation get(String siteId);

    /**
     * Interface for get method
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.DeploymentChecksStatusResult> {


    }
}
