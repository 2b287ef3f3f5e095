package com.vmware.nsx.bridge_endpoints;

import com.vmware.nsx.model.BridgeEndpointStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Calling get only builds a status request for one endpoint. Nothing is sent until invoke is
 * called on the returned invocation, optionally after setting source.
 */
public interface Status extends Service, StatusTypes,
        CompletionStageService {

    /**
     * Read Bridge Endpoint status
     * @param endpointId The identifier of the bridge_endpoint.
     * @return invocation yielding the bridge endpoint status.
     */
    @Deprecated
    GetInvocation get(
            String endpointId
    );

    /**
     * Get Invocable
     */
    public static interface GetInvocation extends Invocable<BridgeEndpointStatus> {

        /**
         * Sets the source of the status data.
         * @param source The source of status data.
         * @return GetInvocation with the source parameter specified.
         */
        @Deprecated
        GetInvocation source(
            String source);
    }

}
