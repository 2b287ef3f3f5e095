package com.vmware.esx.settings.clusters.software.alternative_images.software;

import com.vmware.esx.settings.BaseImageInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client contract for reading the base image of one alternative software image in a cluster. get
 * only prepares a request; nothing is sent until the returned invocation is invoked.
 */
public interface BaseImage extends Service, BaseImageTypes, CompletionStageService {


    /**
     * Retrieves the base image for the given software image.  If not defined,
     * this value will be fetched from the inventory hosts of the cluster and
     * then merged with the Add-On and Components definitions for display.
     * 
     * 
     * @param cluster (required) Cluster Identifier
     * @param image (required) Software image identifier
     * @return This class defines the a ESXi byte-wise image. 
     */
    public GetInvocation get(
        String cluster,
        String image);


    /**
     * The {@code BaseImage.GetInvocation} class is used to execute a request
     * for this method.
     *
     * @see #get(String, String)
     */
    interface GetInvocation extends Invocable<BaseImageInfo> {

    }
}
