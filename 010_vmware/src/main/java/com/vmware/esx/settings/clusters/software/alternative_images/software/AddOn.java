package com.vmware.esx.settings.clusters.software.alternative_images.software;

import com.vmware.esx.settings.AddOnInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client contract for reading the add-on of one alternative software image in a cluster. get only
 * prepares a request; nothing is sent until the returned invocation is invoked.
 */
public interface AddOn extends Service, AddOnTypes, CompletionStageService {


    /**
     * Retrieve the add-on image for the given software image.Add-On definition
     * is not predefined in the software image but is queried from the inventory
     * hosts in the cluster.
     * 
     * 
     * @param cluster (required) Cluster identifier
     * @param image (required) Software image identifier
     * @return Add-On image
     */
    public GetInvocation get(
        String cluster,
        String image);


    /**
     * The {@code AddOn.GetInvocation} class is used to execute a request for
     * this method.
     *
     * @see #get(String, String)
     */
    interface GetInvocation extends Invocable<AddOnInfo> {

    }
}
