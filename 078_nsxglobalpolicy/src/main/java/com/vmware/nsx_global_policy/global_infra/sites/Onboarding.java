package com.vmware.nsx_global_policy.global_infra.sites;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Onboarding extends Service, OnboardingTypes, CompletionStageService {

    /**
     * Both arguments go into the input at once. Nothing is sent until the returned invocation is
     * invoked.
     */
    CheckConflictInvocation checkConflict(String siteId, com.vmware.nsx_global_policy.model.ConfigOnboardingConflictRequest onboardingConflictRequest);

    /**
     * Same shape as the conflict check: a site id plus a request, returning a status.
     */
    StartOnboardingInvocation startOnboarding(String siteId, com.vmware.nsx_global_policy.model.ConfigOnboardingRequest onboardingRequest);

    interface CheckConflictInvocation extends Invocable<com.vmware.nsx_global_policy.model.ConfigOnboardingConflictStatus> {
    }

    interface StartOnboardingInvocation extends Invocable<com.vmware.nsx_global_policy.model.ConfigOnboardingStatus> {
    }
}
