package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_global_policy.global_infra.sites.Onboarding;
import com.vmware.nsx_global_policy.global_infra.sites.onboarding.Status;
import com.vmware.nsx_global_policy.model.ConfigOnboardingConflictRequest;
import com.vmware.nsx_global_policy.model.ConfigOnboardingConflictStatus;
import com.vmware.nsx_global_policy.model.ConfigOnboardingRequest;
import com.vmware.nsx_global_policy.model.ConfigOnboardingStatus;

public class OnboardingOperations extends AbstractNsxtManagerOperations {
    /**
     * These stubs are built in field initializers, which run after super(apiConnection), so
     * apiConnection is already set.
     */
    private final Onboarding onboardingService =
        apiConnection.getApiClient().createStub(Onboarding.class);

    private final Status onboardingStatusService =
        apiConnection.getApiClient().createStub(Status.class);

    public OnboardingOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Asks the manager whether onboarding the site would conflict with existing config; this is
     * meant to be checked before startOnboarding.
     */
    public ConfigOnboardingConflictStatus checkConflict(
        String siteId,
        ConfigOnboardingConflictRequest onboardingConflictRequest
    ) {
        return ComplexHelpers.invoke(onboardingService.checkConflict(siteId, onboardingConflictRequest));
    }

    public ConfigOnboardingStatus startOnboarding(
        String siteId,
        ConfigOnboardingRequest onboardingRequest
    ) {
        return ComplexHelpers.invoke(onboardingService.startOnboarding(siteId, onboardingRequest));
    }

    public ConfigOnboardingStatus getOnboardingStatus(String siteId) {
        return ComplexHelpers.invoke(onboardingStatusService.get(siteId));

    }

    /**
     * Checks onboarding status to see if Global Manager has completed onboarding sync on local
     * manager.
     * Onboarding sync counts as done when the status is either ALLOWED or SUCCESS.
     * @param siteId NSX Local Manager Id that we want to check
     * @return true if GM completed onboarding sync on the LM, false otherwise
     */
    public boolean onboardingSyncDone(String siteId) {
        ConfigOnboardingStatus onboardingStatus = getOnboardingStatus(siteId);
        // A null status is neither value, so it counts as not done. The check compares exact,
        // case-sensitive strings.
        String status = onboardingStatus.getStatus();
        return "ALLOWED".equals(status) || "SUCCESS".equals(status);
    }
}
