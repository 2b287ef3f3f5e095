package com.vmware.nsx.loadbalancer;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides load balancer usage data per node.
 */
public interface UsagePerNode
    extends Service, UsagePerNodeTypes, CompletionStageService {

    /**
     * Returns the load balancer usage of the given node.
     * 
     * @param nodeId Id of the node to query (required)
     * @return the usage data as a generic structure
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *     Invalid Request
     * @throws com.vmware.vapi.std.errors.NotFound
     *     Not Found
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     Service Unavailable
     * @throws com.vmware.vapi.std.errors.TimedOut
     *     Request Timed Out
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     Unauthorized
     */

    @Deprecated
    GetInvocation get(String nodeId);
    /** Invocable interface to separate out configuration like timeouts etc */
    public interface GetInvocation extends Invocable<Structure> {}

}
