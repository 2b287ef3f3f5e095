/*
 * Declares the global intrusion services settings operations. get returns GlobalIdsSettings, patch
 * sends settings and yields Void, and update sends settings and returns GlobalIdsSettings, each
 * through an Invocable typed by that result.
 */
package com.vmware.nsx_global_policy.global_infra.settings.firewall.security;

import com.vmware.nsx_global_policy.model.GlobalIdsSettings;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface GlobalIntrusionServices extends Service, GlobalIntrusionServicesTypes, 
    CompletionStageService {

    interface GetInvocation extends Invocable<GlobalIdsSettings> {
    }

    GetInvocation get();

    interface PatchInvocation extends Invocable<Void> {
    }

    PatchInvocation patch(GlobalIdsSettings globalIdsSettings);

    interface UpdateInvocation extends Invocable<GlobalIdsSettings> {
    }

    UpdateInvocation update(GlobalIdsSettings globalIdsSettings);
}
