package com.vmware.esx.settings.defaults.hosts.policies.apply;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.defaults.hosts.policies.apply.reset_info}, as its stub implements them.
 */
public interface ResetInfo extends Service, ResetInfoTypes, CompletionStageService {
    /**
     * Takes no parameters; invoking the result yields the configured policy reset info.
     */
    GetInvocation get();

    interface GetInvocation extends Invocable<ResetInfoTypes.ConfiguredPolicyResetInfo> {
    }
}
