package com.vmware.esx.settings.clusters.software.alternative_images.software;

import com.vmware.esx.settings.ComponentInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

/**
 * Client contract for the components of an alternative software image. The get result may be
 * absent, because its output type is optional. list returns a map keyed by component identifier.
 * Nothing is sent until the returned invocation is invoked.
 */
public interface Components extends Service, ComponentsTypes, CompletionStageService {


    /**
     * Retrieve the image of the component with the given identifier.Component
     * is not predefined in the software image but will be queried from the
     * inventory hosts in the cluster.
     * 
     * 
     * @param cluster (required) Cluster Identifier
     * @param image (required) software image Identifier
     * @param component (required) Component identifier
     * @return Info of component
     */
    public GetInvocation get(
        String cluster,
        String image,
        String component);

    /**
     * Returns information about the supported components in the cluster. Active
     * objects are listed.
     * 
     * 
     * @param cluster (required) Cluster Identifier
     * @param image (required) Software image identifier
     * @return Component definitions defined in this cluster.
     */
    public ListInvocation list(
        String cluster,
        String image);


    /**
     * The {@code Components.GetInvocation} class is used to execute a request
     * for this method.
     *
     * @see #get(String, String, String)
     */
    interface GetInvocation extends Invocable<ComponentInfo> {

    }

    /**
     * The {@code Components.ListInvocation} class is used to execute a request
     * for this method.
     *
     * @see #list(String, String)
     */
    interface ListInvocation extends Invocable<Map<String, ComponentInfo>> {

    }
}
