package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * The three ids are required and fill site_id, enforcement_point_id and node_id. The optional
     * source is set on the returned invocation.
     */
    GetInvocation get(String siteId, String enforcementPointId, String nodeId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.TransportNodeStatus> {
        /**
         * Sets the optional source input field before invoke. If this is never called, the field
         * stays unset.
         */
        GetInvocation source(String source);
    }
}
