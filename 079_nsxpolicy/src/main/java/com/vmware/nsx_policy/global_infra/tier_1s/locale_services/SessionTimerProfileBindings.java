/*
 * Declares the contract for reading one session timer profile binding: get takes three ids and
 * returns an invocation whose invoke, as SessionTimerProfileBindingsStub implements it, yields a
 * SessionTimerProfileBindingMap future.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.SessionTimerProfileBindingMap;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Reads the session timer profile binding of a tier-1 gateway locale service.
 */
public interface SessionTimerProfileBindings extends Service, SessionTimerProfileBindingsTypes, CompletionStageService {

    public SessionTimerProfileBindings.GetInvocation get(String tier1Id, String localeServicesId, String sessionTimerProfileBindingId);

    public interface GetInvocation extends Invocable<SessionTimerProfileBindingMap> {

    }

}
