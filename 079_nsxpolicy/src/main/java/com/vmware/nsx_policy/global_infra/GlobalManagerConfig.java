/*
 * Declares the service with a single parameterless operation, showSensitiveData, whose invocation
 * resolves to the GlobalManagerConfig model.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface GlobalManagerConfig extends Service, GlobalManagerConfigTypes, CompletionStageService {

    public interface ShowSensitiveDataInvocation extends Invocable<com.vmware.nsx_policy.model.GlobalManagerConfig> {
    }
    public ShowSensitiveDataInvocation showSensitiveData();

}
