package com.vmware.nsx_policy.orgs.projects.transit_gateways.ipsec_vpn_services;

import com.vmware.nsx_policy.model.IPSecVpnLocalEndpoint;
import com.vmware.nsx_policy.model.IPSecVpnLocalEndpointListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * IPSecVpnLocalEndpoint
 */
public interface LocalEndpoints extends Service, LocalEndpointsTypes, CompletionStageService {

    /**
     * Delete IPSecVpnLocalEndpoint<p>
     *
     * @param orgId ID of the organization. (required)
     * @param projectId ID of the project. (required)
     * @param transitGatewayId ID of the Transit Gateway. (required)
     * @param ipsecVpnServiceId ID of the VPN Service. (required)
     * @param localEndpointId ID of the Local Endpoint. (required)
     * @return void
     */
    DeleteInvocation delete(String orgId, String projectId, String transitGatewayId,
                            String ipsecVpnServiceId, String localEndpointId);

    /**
     * Read the IPSecVpnLocalEndpoint by id under VPN Service.<p>
     *
     * @param orgId ID of the organization. (required)
     * @param projectId ID of the project. (required)
     * @param transitGatewayId ID of the Transit Gateway. (required)
     * @param ipsecVpnServiceId ID of the VPN Service. (required)
     * @param localEndpointId ID of the Local Endpoint. (required)
     * @return com.vmware.nsx_policy.model.IPSecVpnLocalEndpoint
     */
    GetInvocation get(String orgId, String projectId, String transitGatewayId,
                      String ipsecVpnServiceId, String localEndpointId);

    /**
     * Paginated list of all IPSecVpnLocalEndpoints under VPN Service.<p>
     *
     * @param orgId ID of the organization. (required)
     * @param projectId ID of the project. (required)
     * @param transitGatewayId ID of the Transit Gateway. (required)
     * @param ipsecVpnServiceId ID of the VPN Service. (required)
     * @return com.vmware.nsx_policy.model.IPSecVpnLocalEndpointListResult
     */
    ListInvocation list(String orgId, String projectId, String transitGatewayId,
                        String ipsecVpnServiceId);

    /**
     * Create or partially update the IPSecVpnLocalEndpoint with the given localEndpointId.<p>
     *
     * @param orgId ID of the organization. (required)
     * @param projectId ID of the project. (required)
     * @param transitGatewayId ID of the Transit Gateway. (required)
     * @param ipsecVpnServiceId ID of the VPN Service. (required)
     * @param localEndpointId ID of the Local Endpoint. (required)
     * @param ipsecVpnLocalEndpoint  (required)
     * @return void
     */
    PatchInvocation patch(String orgId, String projectId, String transitGatewayId,
                          String ipsecVpnServiceId, String localEndpointId,
                          IPSecVpnLocalEndpoint ipsecVpnLocalEndpoint);

    /**
     * Create or fully update the IPSecVpnLocalEndpoint with the given localEndpointId.<p>
     *
     * @param orgId ID of the organization. (required)
     * @param projectId ID of the project. (required)
     * @param transitGatewayId ID of the Transit Gateway. (required)
     * @param ipsecVpnServiceId ID of the VPN Service. (required)
     * @param localEndpointId ID of the Local Endpoint. (required)
     * @param ipsecVpnLocalEndpoint  (required)
     * @return com.vmware.nsx_policy.model.IPSecVpnLocalEndpoint
     */
    UpdateInvocation update(String orgId, String projectId, String transitGatewayId,
                            String ipsecVpnServiceId, String localEndpointId,
                            IPSecVpnLocalEndpoint ipsecVpnLocalEndpoint);

    /**
     * Service invocation builder for {@link #delete(String, String, String, String, String)}
     *
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Service invocation builder for {@link #get(String, String, String, String, String)}
     *
     * @see com.vmware.nsx_policy.model.IPSecVpnLocalEndpoint
     */
    interface GetInvocation extends Invocable<IPSecVpnLocalEndpoint> {
    }

    /**
     * Service invocation builder for {@link #list(String, String, String, String)}
     *
     * @see com.vmware.nsx_policy.model.IPSecVpnLocalEndpointListResult
     */
    interface ListInvocation extends Invocable<IPSecVpnLocalEndpointListResult> {

        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * current result page).
         *
         * @param cursor Opaque cursor to be used for getting next page of records
         *               (supplied by current result page). (optional)
         * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.ipsec_vpn_services.LocalEndpoints.ListInvocation
         */
        ListInvocation cursor(String cursor);

        /**
         * Include resources that are marked for deletion in results.
         *
         * @param includeMarkForDeleteObjects Include resources that are marked for deletion
         *                                    in results. (optional)
         * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.ipsec_vpn_services.LocalEndpoints.ListInvocation
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields Comma separated list of fields that should be included
         *                       in query result (optional)
         * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.ipsec_vpn_services.LocalEndpoints.ListInvocation
         */
        ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page (server may return
         * fewer).
         *
         * @param pageSize Maximum number of results to return in this page (server
         *                 may return fewer). (optional)
         * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.ipsec_vpn_services.LocalEndpoints.ListInvocation
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * If true, the results are sorted in ascending order.
         *
         * @param sortAscending If true, the results are sorted in ascending
         *                      order. (optional)
         * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.ipsec_vpn_services.LocalEndpoints.ListInvocation
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted.
         *
         * @param sortBy Field by which records are sorted. (optional)
         * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.ipsec_vpn_services.LocalEndpoints.ListInvocation
         */
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Service invocation builder for {@link #patch(String, String, String, String, String, IPSecVpnLocalEndpoint)}
     *
     */
    interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Service invocation builder for {@link #update(String, String, String, String, String, IPSecVpnLocalEndpoint)}
     *
     * @see com.vmware.nsx_policy.model.IPSecVpnLocalEndpoint
     */
    interface UpdateInvocation extends Invocable<IPSecVpnLocalEndpoint> {
    }

}
