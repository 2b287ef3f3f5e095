package com.vmware.esx.settings.clusters.software.drafts.software;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.software.drafts.software.hardware_support}.
 */
public interface HardwareSupport extends Service, HardwareSupportTypes, CompletionStageService {
    /**
     * Sets hardware support on a draft using the shared HardwareSupportSpec structure.
     */
    SetInvocation set(String cluster, String draft, com.vmware.esx.settings.HardwareSupportSpec spec);

    interface SetInvocation extends Invocable<Void> {
    }
}
