package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

import com.vmware.nsx_policy.model.TunnelList;
import com.vmware.nsx_policy.model.TunnelProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The Tunnels
 * <code>com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes.tunnels</code>
 * interface contains operations for managing Tunnels.
 */
public interface Tunnels extends Service, TunnelsTypes, CompletionStageService {

    /**
     * Returns get operation invocation.
     * Returns information about a tunnel with a specified unique identifier.
     *
     * @param siteId Site identifier. (required)
     * @param enforcementPointId Enforcement point identifier. (required)
     * @param hostTransportNodeId Id of the host transport node (required)
     * @param tunnelId Tunnel identifier. (required)
     * @return get operation invocation
     */
    GetInvocation get(
            String siteId, String enforcementPointId, String hostTransportNodeId, String tunnelId);

    /**
     * Returns list operation invocation.
     * Returns information about the tunnels.
     *
     * @param siteId Site identifier. (required)
     * @param enforcementPointId Enforcement point identifier. (required)
     * @param hostTransportNodeId Id of the host transport node (required)
     * @return list operation invocation
     */
    ListInvocation list(
            String siteId, String enforcementPointId, String hostTransportNodeId);


    /**
     * The source option selects where realized tunnel data is read from; leaving it unset sends no
     * value.
     */
    public interface GetInvocation extends Invocable<TunnelProperties> {
        /**
         * @param source
         *            Source to retrieve realized objects (optional)
         * @return {@link GetInvocation} builder instance for chaining
         */
        public GetInvocation source(String source);
    }


    /**
     * Every filter here is optional and chained on the same invocation; the setters only narrow or
     * page the result and never replace the three required path identifiers.
     */
    public interface ListInvocation extends Invocable<TunnelList> {
        /**
         * @param bfdDiagnosticCode
         *            Diagnostic code supported by BFD (optional)
         * @return {@link ListInvocation} builder instance for chaining
         */
        public ListInvocation bfdDiagnosticCode(String bfdDiagnosticCode);

        /**
         * @param cursor
         *            cursor (optional)
         * @return {@link ListInvocation} builder instance for chaining
         */
        public ListInvocation cursor(String cursor);

        /**
         * @param encap
         *            Tunnel encap (optional)
         * @return {@link ListInvocation} builder instance for chaining
         */
        public ListInvocation encap(String encap);

        /**
         * @param includedFields
         *            Comma separated list of fields that should be included in
         *            query result (optional)
         * @return {@link ListInvocation} builder instance for chaining
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize
         *            Maximum number of results to return in this page (optional)
         * @return {@link ListInvocation} builder instance for chaining
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * @param remoteNodeId
         *            Remote node identifier (optional)
         * @return {@link ListInvocation} builder instance for chaining
         */
        public ListInvocation remoteNodeId(String remoteNodeId);

        /**
         * @param sortAscending
         *            (optional)
         * @return {@link ListInvocation} builder instance for chaining
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy
         *            Field by which records are sorted (optional)
         * @return {@link ListInvocation} builder instance for chaining
         */
        public ListInvocation sortBy(String sortBy);

        /**
         * @param source
         *            Source to retrieve realized objects (optional)
         * @return {@link ListInvocation} builder instance for chaining
         */
        public ListInvocation source(String source);

        /**
         * @param status
         *            Tunnel status (optional)
         * @return {@link ListInvocation} builder instance for chaining
         */
        public ListInvocation status(String status);
    }


}
