/*
 * Client-side contract for a precheck list service: get yields an Info, update takes an UpdateSpec
 * and yields nothing, and either call runs only when invoked.
 */
package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface PrecheckList extends Service, PrecheckListTypes, CompletionStageService {
    PrecheckList.GetInvocation get();

    PrecheckList.UpdateInvocation update(PrecheckListTypes.UpdateSpec spec);

    public interface UpdateInvocation extends Invocable<Void> {
    }

    public interface GetInvocation extends Invocable<PrecheckListTypes.Info> {
    }
}
