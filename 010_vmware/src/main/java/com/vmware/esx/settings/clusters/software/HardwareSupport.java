package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.software.hardware_support}.
 */
public interface HardwareSupport extends Service, HardwareSupportTypes, CompletionStageService {
    /**
     * Builds an invocation only. The stub sends the request when invoke is called on it.
     */
    GetInvocation get(String cluster);

    interface GetInvocation extends Invocable<com.vmware.esx.settings.HardwareSupportInfo> {
    }
}
