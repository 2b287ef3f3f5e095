package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.RoutingTableListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service to query routing table information for routing components on tier0
 */
public interface RoutingTable extends Service, RoutingTableTypes, CompletionStageService {
    /**
     * Builder for one list call. Every setter returns the same invocation, so calls can be
     * chained, and nothing is sent until the invocation is invoked.
     */
    public interface ListInvocation extends Invocable<RoutingTableListResult> {
        public ListInvocation componentType(String componentType);

        /**
         * An opaque paging token taken from an earlier page's result. Leaving it unset asks for
         * the first page.
         */
        public ListInvocation cursor(String cursor);

        public ListInvocation edgeId(String edgeId);

        public ListInvocation edgePath(String edgePath);

        public ListInvocation enforcementPointPath(String enforcementPointPath);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation networkPrefix(String networkPrefix);

        /**
         * This is sent as the "page_size" query parameter. Its range is enforced by the server,
         * not here.
         */
        public ListInvocation pageSize(Long pageSize);

        public ListInvocation routeSource(String routeSource);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Get routing table information for the routing components
     *
     * @param tier0Id Tier0 id (required)
     * @return com.vmware.nsx_policy.model.RoutingTableListResult
     */
    public ListInvocation list(String tier0Id);

}
