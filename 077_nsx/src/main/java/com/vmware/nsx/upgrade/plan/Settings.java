package com.vmware.nsx.upgrade.plan;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Settings extends Service, SettingsTypes, CompletionStageService {

    /**
     * The required component type is stored when the invocation is made; nothing is sent until
     * invoke.
     */
    GetInvocation get(String componentType);

    /**
     * Both arguments are required. The call yields no value, only completion or an error.
     */
    UpdateInvocation update(String componentType, com.vmware.nsx.model.UpgradePlanSettings upgradePlanSettings);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.UpgradePlanSettings> {
    }

    interface UpdateInvocation extends Invocable<Void> {
    }
}
