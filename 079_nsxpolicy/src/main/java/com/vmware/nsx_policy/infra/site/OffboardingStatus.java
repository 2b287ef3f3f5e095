package com.vmware.nsx_policy.infra.site;

import com.vmware.vapi.bindings.Service;

/**
 * Provides information about how current site offboarding state.
 */
public interface OffboardingStatus extends Service, OffboardingStatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Adds no setters: reading the offboarding state takes no parameters, so only the invoke
     * methods apply.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.SiteOffBoardingState> {
    }

    /**
     * Creates an invocation that reads the offboarding status of the site.
     *
     * <pre>
     * OffboardingStatus.GetInvocation invocation = offboardingStatus.get();
     * </pre>
     */
    public GetInvocation get();

}
