package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images;

import com.vmware.esx.settings.ImageSelectionInfo;
import com.vmware.esx.settings.ImageSelectionSpec;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.selection_criteria}, as its stub implements them.
 */
public interface SelectionCriteria extends Service, SelectionCriteriaTypes, CompletionStageService {
    /**
     * Image names one alternative image within the draft.
     */
    GetInvocation get(String host, String draft, String image);
    /**
     * Set sends spec for that image and yields no value.
     */
    SetInvocation set(String host, String draft, String image, ImageSelectionSpec spec);

    /**
     * Get yields the image's selection info.
     */
    interface GetInvocation extends Invocable<ImageSelectionInfo> {
    }

    interface SetInvocation extends Invocable<Void> {
    }
}
