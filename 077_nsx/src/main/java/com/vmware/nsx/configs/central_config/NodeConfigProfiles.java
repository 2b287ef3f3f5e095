package com.vmware.nsx.configs.central_config;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface NodeConfigProfiles extends Service, NodeConfigProfilesTypes, CompletionStageService {

    /**
     * Takes no arguments, so the list input structure has no fields.
     */
    ListInvocation list();

    GetInvocation get(String id);

    /**
     * Sends both the id and the whole new record, and returns the profile.
     */
    UpdateInvocation update(String id, com.vmware.nsx.model.CentralNodeConfigProfile newRecord);

    interface ListInvocation extends Invocable<com.vmware.nsx.model.CentralNodeConfigProfileListResult> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.CentralNodeConfigProfile> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.CentralNodeConfigProfile> {
    }
}
