package com.vmware.nsx_policy.alb.controller_nodes;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Vcenterserver extends Service, VcenterserverTypes, CompletionStageService {

    /**
     * Only builds the invocation; nothing is sent until invoke. The result type is the same
     * request model that is passed in.
     */
    CreateInvocation create(com.vmware.nsx_policy.model.ALBControllerVcenterServerCreationRequest albControllerVcenterServer);

    /**
     * The vCenter name is required here. The clustering id can be set only through the returned
     * invocation.
     */
    DeleteInvocation delete(String vcenterName);

    interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.ALBControllerVcenterServerCreationRequest> {
    }

    interface DeleteInvocation extends Invocable<Void> {
        /**
         * Optional. If this is never called, the field stays unset. Returns the same invocation so
         * calls can be chained.
         */
        DeleteInvocation clusteringId(String clusteringId);
    }
}
