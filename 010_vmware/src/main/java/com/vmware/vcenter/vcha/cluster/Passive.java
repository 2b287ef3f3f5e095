package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.vcha.cluster.passive}, as its stub implements them.
 */
public interface Passive extends Service, PassiveTypes, CompletionStageService {
    /**
     * check yields a CheckResult through a plain Invocable.
     */
    CheckInvocation check(PassiveTypes.CheckSpec spec);
    RedeployInvocation redeploy(PassiveTypes.RedeploySpec spec);

    interface CheckInvocation extends Invocable<PassiveTypes.CheckResult> {
    }

    /**
     * redeploy runs as a TaskInvocable and yields no value, as Void.
     */
    interface RedeployInvocation extends TaskInvocable<Void> {
    }
}
