package com.vmware.nsx_policy.alb.controller_nodes;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface SystemConfiguration extends Service, SystemConfigurationTypes, CompletionStageService {

    /**
     * Only builds the call; set any optional parameter on the invocation before invoking.
     */
    UpdateInvocation update(com.vmware.nsx_policy.model.ALBControllerSystemConfiguration systemConfigInfo);

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.ALBControllerSystemConfigurationResponse> {
        /**
         * Optional; the stub adds running_config only when this is called.
         */
        UpdateInvocation runningConfig(Boolean runningConfig);
    }
}
