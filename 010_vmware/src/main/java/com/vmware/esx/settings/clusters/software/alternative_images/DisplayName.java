package com.vmware.esx.settings.clusters.software.alternative_images;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>Interface To get a displayable name to the user for interaction</p>.
*/
public interface DisplayName extends
        Service,
        DisplayNameTypes , CompletionStageService {

    /**
     * Gets a displayable info to the user for an image for a given cluster
     * 
     * @param cluster The identifier of the cluster
     * @param image The identifier of the image
     * @return GetInvocation instance
     */
    public GetInvocation get(String cluster, String image);

    /**
     * Holds the arguments of one call. Nothing is sent until invoke is called, and it completes
     * with an Info.
     */
    public static interface GetInvocation extends Invocable<Info> {
    }

}
