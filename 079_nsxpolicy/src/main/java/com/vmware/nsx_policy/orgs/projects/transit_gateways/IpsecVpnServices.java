package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.nsx_policy.model.IPSecVpnService;
import com.vmware.nsx_policy.model.IPSecVpnServiceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>
 * Represents IPSec VPN service list on Policy.
 * </p>
 */
public interface IpsecVpnServices extends Service, IpsecVpnServicesTypes, CompletionStageService{
    /**
     * Delete IPSec VPN Service.
     *
     * @param orgId (required parameter)
     * @param projectId (required parameter)
     * @param transitGatewayId (required parameter)
     * @param ipsecVpnServiceId (required parameter)
     * @return DeleteInvocation implementation to invoke the request.
     */
    public DeleteInvocation delete(String orgId, String projectId, String transitGatewayId, String ipsecVpnServiceId);

    /**
     * API to retrieve IPSec VPN service.
     *
     * @param orgId (required parameter)
     * @param projectId (required parameter)
     * @param transitGatewayId (required parameter)
     * @param ipsecVpnServiceId (required parameter)
     * @return GetInvocation implementation to invoke the request.
     */
    public GetInvocation get(String orgId, String projectId, String transitGatewayId, String ipsecVpnServiceId);

    /**
     * API to retrieve the list of IPSec VPN services.
     *
     * @param orgId (required parameter)
     * @param projectId (required parameter)
     * @param transitGatewayId (required parameter)
     * @return ListInvocation implementation to invoke the request.
     */
    public ListInvocation list(String orgId, String projectId, String transitGatewayId);

    /**
     * API to create/update IPSec VPN service with specified id under project.
     *
     * @param orgId (required parameter)
     * @param projectId (required parameter)
     * @param transitGatewayId (required parameter)
     * @param ipsecVpnServiceId (required parameter)
     * @param ipSecVpnService (required parameter)
     * @return PatchInvocation implementation to invoke the request.
     */
    public PatchInvocation patch(String orgId, String projectId, String transitGatewayId, String ipsecVpnServiceId, IPSecVpnService ipSecVpnService);

    /**
     * API to create IPSec VPN service with specified id under project.
     *
     * @param orgId (required parameter)
     * @param projectId (required parameter)
     * @param transitGatewayId (required parameter)
     * @param ipsecVpnServiceId (required parameter)
     * @param ipSecVpnService (required parameter)
     * @return UpdateInvocation implementation to invoke the request.
     */
    public UpdateInvocation update(String orgId, String projectId, String transitGatewayId, String ipsecVpnServiceId, IPSecVpnService ipSecVpnService);

    /**
     * On successful delete returns void.
     */
    public interface DeleteInvocation extends Invocable<Void> {}

    /**
     * The method return the representation of the ipsec vpn service.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.IPSecVpnService> {}

    /**
     * Paginated list of IPSec VPN services.
     */
    public interface ListInvocation extends Invocable<IPSecVpnServiceListResult> {
        /**
         * All six setters are optional and return the invocation so calls chain. The matching
         * input fields are OptionalType, so any of them may stay unset. The cursor value goes out
         * as the "cursor" query parameter.
         */
        public ListInvocation cursor(String cursor);
        /**
         * Sent as the include_mark_for_delete_objects query parameter.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        /**
         * Takes a Long, although the matching page_size field in IpsecVpnServicesDefinitions is an
         * IntegerType.
         */
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * The sort field name and the sort direction at sortAscending are separate query
         * parameters and can be set independently.
         */
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * On successful insert returns void.
     */
    public interface PatchInvocation extends Invocable<Void> {}

    /**
     * The method returns the ipsec vpn service.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.IPSecVpnService> {}
}
