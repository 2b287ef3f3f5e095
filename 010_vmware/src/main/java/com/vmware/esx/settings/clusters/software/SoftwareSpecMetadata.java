package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.software.software_spec_metadata}.
 */
public interface SoftwareSpecMetadata extends Service, SoftwareSpecMetadataTypes, CompletionStageService {
    /**
     * The result type Info is described by SoftwareSpecMetadataDefinitions.info.
     */
    GetInvocation get(String cluster);

    interface GetInvocation extends Invocable<SoftwareSpecMetadataTypes.Info> {
    }
}
