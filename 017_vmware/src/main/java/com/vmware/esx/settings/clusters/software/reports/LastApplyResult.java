package com.vmware.esx.settings.clusters.software.reports;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.software.reports.last_apply_result}, as its stub implements them.
 */
public interface LastApplyResult extends Service, LastApplyResultTypes, CompletionStageService {
    /**
     * The cluster string is the only input field. Invoking the result yields an ApplyResult.
     */
    GetInvocation get(String cluster);

    interface GetInvocation extends Invocable<LastApplyResultTypes.ApplyResult> {
    }
}
