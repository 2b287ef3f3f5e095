/*
 * Declares a service whose get() returns a chainable GetInvocation. An enforcement point path can
 * be set on it before invoking, and invoking yields an IdsSignatureStatus.
 */
package com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures;

import com.vmware.nsx_global_policy.model.IdsSignatureStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Status extends Service, StatusTypes, CompletionStageService {

    GetInvocation get();

    public interface GetInvocation extends Invocable<IdsSignatureStatus>  {

        GetInvocation enforcementPointPath(String enforcementPointPath);
    }
}
