package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.nsx_policy.model.TransitGatewayState;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The stub interface for the State service.
 */
public interface State extends Service, StateTypes, CompletionStageService {


    /**
     * Read the state of a transit gateway.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param transitGatewayId (required)
     * @return GetInvocation
     */
    GetInvocation get(
            String orgId,
            String projectId,
            String transitGatewayId);


    /**
     * The interface for the invocation of get().
     *
     */
    public static interface GetInvocation extends Invocable<TransitGatewayState> {

    	/**
    	 * @param source - Source of the state data, realtime or cached (optional)
    	 * @return GetInvocation
    	 */
        public GetInvocation source(
                final String source);

    }

}
