package com.vmware.vcenter.deployment.install.psc;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import com.vmware.vcenter.deployment.CheckInfo;
import com.vmware.vcenter.deployment.StandalonePscSpec;

/**
 * Operations of the service {@code com.vmware.vcenter.deployment.install.psc.standalone}, as its stub implements them.
 */
public interface Standalone extends Service, StandaloneTypes, CompletionStageService {
    /**
     * Returns an Invocable producing CheckInfo for the given standalone PSC spec.
     */
    CheckInvocation check(StandalonePscSpec spec);

    /**
     * Binds the Invocable result type of check to CheckInfo.
     */
    interface CheckInvocation extends Invocable<CheckInfo> {
    }
}
