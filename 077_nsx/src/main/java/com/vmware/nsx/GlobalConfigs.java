package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface GlobalConfigs extends Service, GlobalConfigsTypes, CompletionStageService {

    /**
     * configType selects the target global config and is sent as the config_type field.
     */
    GetInvocation get(String configType);

    ListInvocation list();

    /**
     * Resync and update take the same inputs and both return a generic Structure.
     */
    ResyncConfigInvocation resyncConfig(String configType, com.vmware.vapi.bindings.Structure globalConfigs);

    UpdateInvocation update(String configType, com.vmware.vapi.bindings.Structure globalConfigs);

    interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.GlobalConfigsListResult> {
    }

    interface ResyncConfigInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }
}
