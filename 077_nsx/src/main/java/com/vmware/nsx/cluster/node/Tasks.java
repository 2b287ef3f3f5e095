package com.vmware.nsx.cluster.node;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Tasks extends Service, TasksTypes, CompletionStageService {

    /**
     * The task id comes before the node id, in the same order as the fields of the input
     * structure.
     */
    CancelInvocation cancel(String taskId, String clusterNodeId);

    DeleteInvocation delete(String taskId, String clusterNodeId);

    GetInvocation get(String taskId, String clusterNodeId);

    ListInvocation list(String clusterNodeId);

    /**
     * Cancel and delete both complete with no value.
     */
    interface CancelInvocation extends Invocable<Void> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.ApplianceManagementTaskProperties> {
        /**
         * Optional: if this is never called, suppress_redirect is left unset.
         */
        GetInvocation suppressRedirect(Boolean suppressRedirect);
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.ApplianceManagementTaskListResult> {
        /**
         * Optional filters; each one returns the same invocation so calls can be chained. Any
         * filter not set is left out.
         */
        ListInvocation fields(String fields);
        ListInvocation requestMethod(String requestMethod);
        ListInvocation requestPath(String requestPath);
        ListInvocation requestUri(String requestUri);
        ListInvocation status(String status);
        ListInvocation user(String user);
    }
}
