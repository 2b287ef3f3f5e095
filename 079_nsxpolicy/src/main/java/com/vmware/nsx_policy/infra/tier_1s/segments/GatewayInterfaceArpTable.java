package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.InterfaceArpTable;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service contract for reading a segment interface ARP table on a tier-1 gateway; every operation
 * here is deprecated.
 */
public interface GatewayInterfaceArpTable extends
        Service,
        GatewayInterfaceArpTableTypes ,
        CompletionStageService {
    /**
     * Builder for the optional list parameters; each setter returns the same invocation so calls
     * can be chained before invoke.
     */
    public static interface ListInvocation
            extends Invocable<InterfaceArpTable> {
        /**
         * Opaque cursor to be used for getting next page of records
         * (supplied by current result page).
         *
         * @param cursor Opaque cursor to be used for getting next page of
         * records (supplied by current result page).
         */
        @Deprecated()
        public ListInvocation cursor(String cursor);

        /**
         * Edge path.
         *
         * @param edgePath Edge path.
         */
        @Deprecated()
        public ListInvocation edgePath(String edgePath);

        /**
         * Enforcement Point Path.
         *
         * @param enforcementPointPath Enforcement Point Path.
         */
        @Deprecated()
        public ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Host Transport Node Path.
         *
         * @param hostTransportNodePath Host Transport Node Path.
         */
        @Deprecated()
        public ListInvocation hostTransportNodePath(String hostTransportNodePath);

        /**
         * Comma separated list of fields that should be included in query
         * result.
         *
         * @param includedFields Comma separated list of fields that should be
         * included in query result.
         */
        @Deprecated()
        public ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page (server may return
         * fewer).
         *
         * @param pageSize Maximum number of results to return in this page
         * (server may return fewer).
         */
        @Deprecated()
        public ListInvocation pageSize(java.lang.Long pageSize);

        /**
         * Whether records are sorted in ascending order.
         *
         * @param sortAscending Whether records are sorted in ascending order.
         */
        @Deprecated()
        public ListInvocation sortAscending(java.lang.Boolean sortAscending);

        /**
         * Field by which records are sorted.
         *
         * @param sortBy Field by which records are sorted.
         */
        @Deprecated()
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Read gateway interface ARP table for a Tier-1 gateway segment interface
     *
     * @param tier1Id Identifier for the tier-1 (required)
     * @param segmentId Identifier for the segment
     * (required)
     */
    @Deprecated()
    public ListInvocation list(String tier1Id, String segmentId);

}
