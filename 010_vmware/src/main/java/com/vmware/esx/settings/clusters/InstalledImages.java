package com.vmware.esx.settings.clusters;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.installed_images}.
 */
public interface InstalledImages extends Service, InstalledImagesTypes, CompletionStageService {
    /**
     * extract runs as a task: its future yields a Task that later carries the InstalledImageInfo.
     * get returns the InstalledImageInfo itself.
     */
    ExtractInvocation extract(String cluster);
    GetInvocation get(String cluster);

    interface ExtractInvocation extends TaskInvocable<InstalledImagesTypes.InstalledImageInfo> {
    }

    interface GetInvocation extends Invocable<InstalledImagesTypes.InstalledImageInfo> {
    }
}
