package com.vmware.esx.settings.clusters.software.alternative_images;

import com.vmware.esx.settings.ImageSelectionInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>Interface To get the user the reason for selecting or not a image for a
 * cluster</p>.
*/
public interface SelectionCriteria extends
        Service,
        SelectionCriteriaTypes , CompletionStageService {

    /**
     * Returns the reason for an image being selected or not for a cluster
     * 
     * @param cluster The identifier of the cluster
     * @param image The identifier of the image
     * @return GetInvocation instance
     */
    public GetInvocation get(String cluster, String image);

    /**
     * Nothing is sent until invoke is called, and it completes with an ImageSelectionInfo from
     * com.vmware.esx.settings.
     */
    public static interface GetInvocation extends Invocable<ImageSelectionInfo> {
    }

}
