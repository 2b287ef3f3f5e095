package com.vmware.nsx.edge_clusters;

import com.vmware.nsx.model.EdgeClusterState;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The state service provides the state information of an edge cluster.
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * Returns the state of an edge cluster.
     * 
     * @param edgeClusterId 
     * @return com.vmware.nsx.model.EdgeClusterState
     */
    @Deprecated
    GetInvocation get(
                String edgeClusterId
         );

    /**
     * The interface representing the invocation needed to
     * execute the operation. After completing any configuration on
     * the invocation object, use the {@link
     * GetInvocation#invoke(com.vmware.vapi.bindings.client.InvocationConfig)
     * GetInvocation.invoke} methods to invoke the operation.
     */
    interface GetInvocation extends Invocable<EdgeClusterState> {

        /**
         * @param barrierId Barrier Id for available Edge cluster state
         *
         * @return The GetInvocation instance on which this method was
         * called
         */
        @Deprecated
        GetInvocation barrierId(
                    Long barrierId);

        /**
         * @param requestId 
         *
         * @return The GetInvocation instance on which this method was
         * called
         */
        @Deprecated
        GetInvocation requestId(
                    String requestId);

    }

}
