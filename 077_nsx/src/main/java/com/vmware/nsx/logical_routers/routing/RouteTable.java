package com.vmware.nsx.logical_routers.routing;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface RouteTable extends Service, RouteTableTypes, CompletionStageService {

    /**
     * logicalRouterId is the one required argument. Every setter below fills an optional field.
     */
    ListInvocation list(String logicalRouterId);

    interface ListInvocation extends Invocable<com.vmware.nsx.model.LogicalRouterRouteTable> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        /**
         * Takes a Long, while the input declares page_size as IntegerType.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
        ListInvocation source(String source);
        ListInvocation transportNodeId(String transportNodeId);
    }
}
