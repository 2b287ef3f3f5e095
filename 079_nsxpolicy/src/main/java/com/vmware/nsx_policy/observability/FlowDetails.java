package com.vmware.nsx_policy.observability;

import com.vmware.nsx_policy.model.MonitoringInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for retrieving flow details, returned as MonitoringInfo.
 */
public interface FlowDetails extends Service, FlowDetailsTypes, CompletionStageService {

    /**
     * Returns the matching flow details.
     *
     * @return com.vmware.nsx_policy.model.MonitoringInfo
     *         The return value will contain all the output parameters in a
     *         single value.
     * @see MonitoringInfo#MonitoringInfo
     */
    public GetInvocation get();

    /**
     * {@link Invocable} facade for 
     * {@link #get()}.
     */
    public interface GetInvocation extends Invocable<MonitoringInfo> {

        /**
         * Site path
         */
        public GetInvocation sitePath(
                String sitePath);

    }
}
