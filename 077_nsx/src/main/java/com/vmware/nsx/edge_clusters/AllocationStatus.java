package com.vmware.nsx.edge_clusters;

import com.vmware.nsx.model.EdgeClusterAllocationStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The allocation status service provides the status of allocations for an
 * edge cluster.
 */
public interface AllocationStatus extends Service, AllocationStatusTypes, CompletionStageService {

    /**
     * Fetches the status of allocations for the given edge cluster.
     * 
     * @param edgeClusterId 
     * @return com.vmware.nsx.model.EdgeClusterAllocationStatus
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
    interface GetInvocation extends Invocable<EdgeClusterAllocationStatus> {
    }

}
