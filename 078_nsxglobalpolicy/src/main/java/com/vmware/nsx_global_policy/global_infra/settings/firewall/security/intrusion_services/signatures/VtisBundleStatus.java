/*
 * Declares a service whose parameterless get() yields a VtisBundleInfo when invoked;
 * VtisBundleStatusStub implements it by calling the remote get operation.
 */
package com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures;

import com.vmware.nsx_global_policy.model.VtisBundleInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface VtisBundleStatus extends Service, VtisBundleStatusTypes, CompletionStageService {

    GetInvocation get();

    public interface GetInvocation extends Invocable<VtisBundleInfo> {
    }
}
