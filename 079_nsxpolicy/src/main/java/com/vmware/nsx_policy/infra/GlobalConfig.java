package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface GlobalConfig extends Service, GlobalConfigTypes, CompletionStageService {

    /**
     * get takes no id; its input struct in GlobalConfigDefinitions has no fields.
     */
    GetInvocation get();

    /**
     * No id either; the new config is the only argument.
     */
    PatchInvocation patch(com.vmware.nsx_policy.model.GlobalConfig newGlobalConfigData);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.GlobalConfig> {
    }

    interface PatchInvocation extends Invocable<Void> {
    }
}
