package com.vmware.vcenter.deployment.install.psc;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import com.vmware.vcenter.deployment.CheckInfo;
import com.vmware.vcenter.deployment.ReplicatedPscSpec;

/**
 * Operations of the service {@code com.vmware.vcenter.deployment.install.psc.replicated}, as its stub implements them.
 */
public interface Replicated extends Service, ReplicatedTypes, CompletionStageService {
    /**
     * Returns an Invocable producing CheckInfo for the given replicated PSC spec.
     */
    CheckInvocation check(ReplicatedPscSpec spec);

    /**
     * Binds the Invocable result type of check to CheckInfo.
     */
    interface CheckInvocation extends Invocable<CheckInfo> {
    }
}
