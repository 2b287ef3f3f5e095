package com.vmware.nsx.loadbalancer.services.virtual_servers;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Statistics of load balancer virtual servers.
 *
 */
public interface Statistics extends Service,
                                    StatisticsTypes,
                                    CompletionStageService {

    /**
     * Returns the statistics of the specified virtual server.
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
     * Returns statistics of all virtual servers.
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
    public interface GetInvocation extends Invocable<com.vmware.nsx.model.LbVirtualServerStatistics> {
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
     * List counterpart of GetInvocation. It takes the same optional source, but yields one
     * LbVirtualServerStatisticsListResult covering every virtual server of the service. Like get
     * and list, its setter is deprecated. Nothing is sent until invoke is called, so source must
     * be set first to be included in the request.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx.model.LbVirtualServerStatisticsListResult> {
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
