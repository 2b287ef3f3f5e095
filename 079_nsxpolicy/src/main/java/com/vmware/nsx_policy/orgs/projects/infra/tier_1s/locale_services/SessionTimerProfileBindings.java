package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface SessionTimerProfileBindings extends Service, SessionTimerProfileBindingsTypes, CompletionStageService {

    /**
     * This service has no list operation, so a binding can only be reached by its id.
     */
    DeleteInvocation delete(String orgId, String projectId, String tier1Id, String localeServicesId, String sessionTimerProfileBindingId);

    GetInvocation get(String orgId, String projectId, String tier1Id, String localeServicesId, String sessionTimerProfileBindingId);

    /**
     * Patch returns nothing, while update returns a SessionTimerProfileBindingMap; both take the
     * whole map.
     */
    PatchInvocation patch(String orgId, String projectId, String tier1Id, String localeServicesId, String sessionTimerProfileBindingId, com.vmware.nsx_policy.model.SessionTimerProfileBindingMap sessionTimerProfileBindingMap);

    UpdateInvocation update(String orgId, String projectId, String tier1Id, String localeServicesId, String sessionTimerProfileBindingId, com.vmware.nsx_policy.model.SessionTimerProfileBindingMap sessionTimerProfileBindingMap);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap> {
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.SessionTimerProfileBindingMap> {
    }
}
