package com.vmware.nsx.loadbalancer.services.virtual_servers;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Status of load balancer virtual servers.
 *
 */
public interface Status extends Service,
                                StatusTypes,
                                CompletionStageService {

    /**
     * Returns the status of the specified virtual server.
     *
     * @param serviceId ID of LB service (required)
     * @param virtualServerId ID of virtual server (required)
     */
    @Deprecated
    public GetInvocation get(
            java.lang.String serviceId, 
            java.lang.String virtualServerId
    );

    /**
     * Returns status of all virtual servers.
     *
     * @param serviceId ID of LB service (required)
     */
    @Deprecated
    public ListInvocation list(
            java.lang.String serviceId
    );


    //
    // Operation invocation classes.
    //
    public interface GetInvocation extends Invocable<com.vmware.nsx.model.LbVirtualServerStatus> {
        /**
         * Sets the source of the returned information.
         *
         * @param source Source of returned information. Can be either &#34;realtime&#34;
         *               or &#34;cached&#34;. (optional)
         * 
         */
        @Deprecated 
        public GetInvocation source(java.lang.String source);

    }

    /**
     * List counterpart of GetInvocation. It takes the same optional source and returns one
     * LbVirtualServerStatusListResult for all virtual servers of the service. The source setter is
     * deprecated like get and list themselves. Values take effect only if set before invoke.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx.model.LbVirtualServerStatusListResult> {
        /**
         * Sets the source of the returned information.
         *
         * @param source Source of returned information. Can be either &#34;realtime&#34;
         *               or &#34;cached&#34;. (optional)
         * 
         */
        @Deprecated 
        public ListInvocation source(java.lang.String source);

    }

}
