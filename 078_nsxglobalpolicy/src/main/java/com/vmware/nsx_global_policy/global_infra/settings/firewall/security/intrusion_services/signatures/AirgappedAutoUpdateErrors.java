/*
 * Declares a service with a single operation: get() returns a parameterless GetInvocation that
 * yields an AutoUpdateErrorsOnAirgappedSitesListResult when invoked, and
 * AirgappedAutoUpdateErrorsStub implements it remotely.
 */
package com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures;

import com.vmware.nsx_global_policy.model.AutoUpdateErrorsOnAirgappedSitesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface AirgappedAutoUpdateErrors extends Service, AirgappedAutoUpdateErrorsTypes, CompletionStageService {

    GetInvocation get();

    public interface GetInvocation extends Invocable<AutoUpdateErrorsOnAirgappedSitesListResult> {
    }
}
