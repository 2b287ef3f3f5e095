package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface RoutingTable extends Service, RoutingTableTypes, CompletionStageService {

    /**
     * Same parameters and result type as ForwardingTable.list. Only the three ids are required.
     */
    ListInvocation list(String orgId, String projectId, String transitGatewayId);

    /**
     * Every setter is optional and returns the invocation, so filters chain before the call is
     * sent.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.RoutingTableListResult> {
        ListInvocation componentType(String componentType);
        ListInvocation cursor(String cursor);
        ListInvocation edgeId(String edgeId);
        ListInvocation edgePath(String edgePath);
        ListInvocation enforcementPointPath(String enforcementPointPath);
        ListInvocation hostId(String hostId);
        ListInvocation hostPath(String hostPath);
        ListInvocation includedFields(String includedFields);
        ListInvocation networkPrefix(String networkPrefix);
        ListInvocation pageSize(Long pageSize);
        ListInvocation routeSource(String routeSource);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
