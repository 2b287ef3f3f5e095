package com.vmware.esx.settings.clusters.software.alternative_images.software;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.software.alternative_images.software.hardware_support}, as its stub implements them.
 */
public interface HardwareSupport extends Service, HardwareSupportTypes, CompletionStageService {
    /**
     * Returns an invocation sent as a plain call, whose future yields a HardwareSupportInfo for
     * the given cluster and image.
     */
    GetInvocation get(final java.lang.String cluster, final java.lang.String image);

    interface GetInvocation extends Invocable<com.vmware.esx.settings.HardwareSupportInfo> {
    }
}
