package com.vmware.nsx.bridge_endpoints;

import com.vmware.nsx.model.BridgeEndpointStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Calling get only builds a request for one endpoint. Nothing is sent until invoke is called on
 * the returned invocation, optionally after setting source.
 */
public interface Statistics extends Service, StatisticsTypes,
        CompletionStageService {

    /**
     * Read Bridge Endpoint statistics
     * @param endpointId The identifier of the bridge_endpoint.
     * @return invocation yielding the bridge endpoint statistics.
     */
    @Deprecated
    GetInvocation get(
            String endpointId
    );

    /**
     * Get Invocable
     */
    public static interface GetInvocation extends Invocable<BridgeEndpointStatistics> {

        /**
         * Sets the source of the statistics data.
         * @param source The source of statistics data.
         * @return GetInvocation with the source parameter specified.
         */
        @Deprecated
        GetInvocation source(
            String source);
    }

}
