package com.vmware.esx.settings.repository.software.drafts.alternative_images;

import com.vmware.esx.settings.ImageSelectionInfo;
import com.vmware.esx.settings.ImageSelectionSpec;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for the selection criteria of an alternative image in a draft.
 */
public interface SelectionCriteria extends com.vmware.vapi.bindings.Service, com.vmware.esx.settings.repository.software.drafts.alternative_images.SelectionCriteriaTypes, CompletionStageService {

    /**
     * Creates the pending invocation that reads the image selection criteria.
     */
    public GetInvocation get(
            java.lang.String draft,
            java.lang.String image);

    /**
     * Creates the pending invocation that sets the image selection criteria.
     */
    public SetInvocation set(
            java.lang.String draft,
            java.lang.String image,
            ImageSelectionSpec spec);

    /**
     * Interface which represents the pending invocation for the method
     * <tt>get</tt>
     *
     */
    interface GetInvocation extends com.vmware.vapi.bindings.Invocable<ImageSelectionInfo> {
    }

    /**
     * Interface which represents the pending invocation for the method
     * <tt>set</tt>
     *
     */
    interface SetInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

}
