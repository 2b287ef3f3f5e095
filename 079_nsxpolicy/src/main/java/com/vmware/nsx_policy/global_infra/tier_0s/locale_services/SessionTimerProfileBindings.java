package com.vmware.nsx_policy.global_infra.tier_0s.locale_services;

/**
 * The {@link SessionTimerProfileBindings} interface provides methods to view
 * session timer profile bindings under a Locale Services for a Tier-0.
 *
 */


public interface SessionTimerProfileBindings extends com.vmware.vapi.bindings.Service, com.vmware.vapi.internal.bindings.CompletionStageService, SessionTimerProfileBindingsTypes {


    /**
     * Used to retrieve session timer profile binding.
     * 
     * @param tier0Id (required parameter)
     * @param localeServicesId (required parameter)
     * @param sessionTimerProfileBindingId (required parameter)
     */
    public GetInvocation get(
            String tier0Id,
            String localeServicesId,
            String sessionTimerProfileBindingId
    );

    /**
     * Declares no setters, because all three ids are passed to get(). The invocation is therefore
     * ready to invoke() as soon as it is built.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap> {

    }

}
