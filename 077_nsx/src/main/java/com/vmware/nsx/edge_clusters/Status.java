package com.vmware.nsx.edge_clusters;

import com.vmware.nsx.model.EdgeClusterStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The status service fetches the current status of an edge cluster.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Returns the status of an edge cluster.
     * 
     * @param edgeClusterId 
     * @return com.vmware.nsx.model.EdgeClusterStatus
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
    interface GetInvocation extends Invocable<EdgeClusterStatus> {

        /**
         * @param source Source of the Edge Cluster Status
         *
         * @return The GetInvocation instance on which this method was
         * called
         */
        @Deprecated
        GetInvocation source(
                    String source);

    }

}
