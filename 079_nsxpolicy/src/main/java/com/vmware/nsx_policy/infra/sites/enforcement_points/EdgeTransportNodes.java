package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface EdgeTransportNodes extends Service, EdgeTransportNodesTypes, CompletionStageService {

    ListInvocation list(String arg0, String arg1);

    UpdateInvocation update(String arg0, String arg1, String id, com.vmware.nsx_policy.model.PolicyEdgeTransportNode arg3);

    GetInvocation get(String arg0, String arg1, String id);

    DeleteInvocation delete(String arg0, String arg1, String edgeTransportNodeId);

    /**
     * cursor is the only optional input of list. The setter returns the same invocation, so it can
     * be chained before invoke.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyEdgeTransportNodeListResult> {
        ListInvocation cursor(String cursor);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyEdgeTransportNode> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyEdgeTransportNode> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }
}
