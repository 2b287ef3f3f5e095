/*
 * Client contract for the PSC registration service: get yields an invocable returning Info, and
 * repoint takes a RemotePscSpec and yields one with no result value.
 */
package com.vmware.vcenter.system_config;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import com.vmware.vcenter.deployment.RemotePscSpec;

public interface PscRegistration extends Service, PscRegistrationTypes, CompletionStageService {
    GetInvocation get();

    RepointInvocation repoint(RemotePscSpec spec);

    interface RepointInvocation extends Invocable<Void> {}

    interface GetInvocation extends Invocable<PscRegistrationTypes.Info> {}

}
