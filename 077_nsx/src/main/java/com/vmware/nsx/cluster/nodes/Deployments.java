package com.vmware.nsx.cluster.nodes;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Deployments extends Service, DeploymentsTypes, CompletionStageService {

    /**
     * Returns a request list, not a single request, even though it takes one new record.
     */
    CreateInvocation create(com.vmware.nsx.model.AddClusterNodeVMInfo newRecord);

    DeleteInvocation delete(String nodeId);

    ListInvocation list();

    GetInvocation get(String nodeId);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.ClusterNodeVMDeploymentRequestList> {
    }

    interface DeleteInvocation extends Invocable<Void> {
        /**
         * Optional. force_delete is sent only if this is called before invoke. It returns the same
         * invocation for chaining.
         */
        DeleteInvocation forceDelete(Boolean forceDelete);
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.ClusterNodeVMDeploymentRequestList> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.ClusterNodeVMDeploymentRequest> {
    }
}
