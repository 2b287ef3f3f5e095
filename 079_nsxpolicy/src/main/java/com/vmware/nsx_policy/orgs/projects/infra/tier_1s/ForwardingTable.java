package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

import com.vmware.nsx_policy.model.RoutingTableListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The list call fixes only the three path ids. Every filter and paging option is set on the
 * returned ListInvocation before invoke().
 */
public interface ForwardingTable extends Service, ForwardingTableTypes, CompletionStageService {

    /**
     * Retrieve routing table entries for a Tier1 Logical Router for an
     * Enforcement Point in environments having multiple projects.
     *
     * @param orgId Organization ID to identify organization. (required)
     * @param projectId Project ID to identify project. (required)
     * @param tier1Id Tier-1 ID to identify Tier-1 GW. (required)
     */
    public ListInvocation list(String orgId, String projectId, String tier1Id);


    /**
     * Each setter returns the invocation type, so options can be chained in any order. Options
     * take boxed types, so pageSize and sortAscending can be left unset. To fetch the next page,
     * pass the cursor from the current result page; the server may return fewer entries than
     * pageSize.
     */
    public interface ListInvocation extends Invocable<RoutingTableListResult> {
        /**
         * Filter with component type.
         * (optional)
         */
        public ListInvocation componentType(String componentType);

        /**
         * Opaque cursor to be used for getting next page of records (supplied by current result
         * page).
         * (optional)
         */
        public ListInvocation cursor(String cursor);

        /**
         * Filter with edge node id.
         * (optional)
         */
        public ListInvocation edgeId(String edgeId);

        /**
         * Filter with edge path of the component.
         * (optional)
         */
        public ListInvocation edgePath(String edgePath);

        /**
         * Filter with enforcement point path of the component.
         * (optional)
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Use this property to overwrite default behaviour of returning all fields.
         * (optional)
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Filter with network/destination prefix.
         * (optional)
         */
        public ListInvocation networkPrefix(String networkPrefix);

        /**
         * Maximum number of results to return in this page (server may return fewer).
         * (optional)
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Filter with route source.
         * (optional)
         */
        public ListInvocation routeSource(String routeSource);

        /**
         * If true, the results are sorted in ascending order.
         * (optional)
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         * (optional)
         */
        public ListInvocation sortBy(String sortBy);

    }
}
