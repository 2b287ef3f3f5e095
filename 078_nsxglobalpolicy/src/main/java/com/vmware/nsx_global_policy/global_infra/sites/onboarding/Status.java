package com.vmware.nsx_global_policy.global_infra.sites.onboarding;

import com.vmware.nsx_global_policy.model.ConfigOnboardingStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manage status of onboarding
 */

public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Get the onboarding status of a site
     *
     * @param siteId ID of the site.
     */
    GetInvocation get(String siteId);

    /**
     * The result type must match StatusDefinitions.__getOutput, which StatusStub passes as this
     * call's output type.
     */
    interface GetInvocation extends Invocable<ConfigOnboardingStatus> {
    }

}
