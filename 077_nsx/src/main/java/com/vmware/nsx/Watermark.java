package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Watermark extends Service, WatermarkTypes, CompletionStageService {

    CreateInvocation create(com.vmware.nsx.model.NSXManagerDeploymentInfo nsxManagerDeploymentInfo);

    GetInvocation get();

    UpdateInvocation update(com.vmware.nsx.model.NSXManagerDeploymentInfo nsxManagerDeploymentInfo);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.NSXManagerDeploymentInfo> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NSXManagerDeploymentInfo> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NSXManagerDeploymentInfo> {
    }
}
