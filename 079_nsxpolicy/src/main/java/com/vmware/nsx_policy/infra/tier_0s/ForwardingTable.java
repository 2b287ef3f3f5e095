package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ForwardingTable extends Service, ForwardingTableTypes, CompletionStageService {

    /**
     * Only tier0Id is required. Every filter and paging input is optional and set through the
     * chained setters below.
     */
    ListInvocation list(String tier0Id);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.RoutingTableListResult> {
        ListInvocation componentType(String componentType);
        ListInvocation cursor(String cursor);
        ListInvocation edgeId(String edgeId);
        ListInvocation edgePath(String edgePath);
        ListInvocation enforcementPointPath(String enforcementPointPath);
        ListInvocation includedFields(String includedFields);
        ListInvocation networkPrefix(String networkPrefix);
        /**
         * A Long here maps to the integer type of page_size in the list input.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation routeSource(String routeSource);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
