package com.vmware.nsx_global_policy.global_infra.sites.onboarding;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Preferences extends Service, PreferencesTypes, CompletionStageService {

    /**
     * Needs the site id. The preference is returned only after the invocation is invoked.
     */
    GetInvocation get(String siteId);

    /**
     * Update returns the preference as a result, not nothing.
     */
    UpdateInvocation update(String siteId, com.vmware.nsx_global_policy.model.SiteOnboardingPreference siteOnboardingPreference);

    interface GetInvocation extends Invocable<com.vmware.nsx_global_policy.model.SiteOnboardingPreference> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_global_policy.model.SiteOnboardingPreference> {
    }
}
