package com.vmware.nsx_policy.infra.sites.napp.deployment.tools.upload;

import com.vmware.nsx_policy.model.UploadBundleStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides APIs to get the upload task details
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Fetches the task details for the given task ID
     *
     * @param siteId Site Id
     * @param bundleId Abstract bundle id
     * @return Status object contains the details of the task
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    public GetInvocation get(String siteId, String bundleId);


    /**
     * Service invocation builder for {@link #get(String, String)}.
     */
    public interface GetInvocation extends Invocable<UploadBundleStatus> {
    }

}
