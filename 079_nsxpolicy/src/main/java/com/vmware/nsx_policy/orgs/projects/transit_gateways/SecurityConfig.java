package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.nsx_policy.model.TransitGatewaySecurityFeatures;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>This class provides the client side view of the service:
 * <b>SecurityConfig</b>
 */
public interface SecurityConfig
    extends
        Service,
        SecurityConfigTypes, 
        CompletionStageService
 {

    /**
     * Returns Security Features based on the organisation, project and the transit gateway.
     * @param orgId ID of the organisation the transit gateway belongs to. (required)
     * @param projectId ID of the project the transit gateway belongs to. (required)
     * @param transitGatewayId ID of the transit gateway for which the security features needs to be retrieved. (required)
     * @return invocation yielding com.vmware.nsx_policy.model.TransitGatewaySecurityFeatures
     */
    GetInvocation get(String orgId, String projectId, String transitGatewayId);


    /**
     * Patches the security configuration under the organisation, project and the transit gateway.
     * @param orgId ID of the organisation the transit gateway belongs to. (required)
     * @param projectId ID of the project the transit gateway belongs to. (required)
     * @param transitGatewayId ID of the transit gateway for which the security configurations needs to be patched. (required)
     * @param transitGatewaySecurityFeatures Transit Gateway Security Features (required)
     * @return invocation yielding com.vmware.nsx_policy.model.TransitGatewaySecurityFeatures
     */
    PatchInvocation patch(String orgId, String projectId, String transitGatewayId, TransitGatewaySecurityFeatures transitGatewaySecurityFeatures);


    /**
     * Update the security configuration under the organisation, project and the transit gateway.
     * @param orgId ID of the organisation the transit gateway belongs to. (required)
     * @param projectId ID of the project the transit gateway belongs to. (required)
     * @param transitGatewayId ID of the transit gateway for which the security configurations needs to be updated. (required)
     * @param transitGatewaySecurityFeatures Transit Gateway Security Features (required)
     * @return invocation yielding com.vmware.nsx_policy.model.TransitGatewaySecurityFeatures
     */
    UpdateInvocation update(String orgId, String projectId, String transitGatewayId, TransitGatewaySecurityFeatures transitGatewaySecurityFeatures);


    /**
     * These are the optional query filters for get. Each setter returns the invocation for
     * chaining. Each name matches a request parameter registered in
     * SecurityConfigDefinitions.__getDef. pageSize takes a Long, while the input struct declares
     * page_size as an IntegerType.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.TransitGatewaySecurityFeatures> {
        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
         */
        GetInvocation cursor(String cursor);

        /**
         * @param feature Filter based on feature . (optional)
         */
        GetInvocation feature(String feature);

        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         */
        GetInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         */
        GetInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending Whether records are sorted in ascending order (optional)
         */
        GetInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted (optional)
         */
        GetInvocation sortBy(String sortBy);
    }


    /**
     * Patch takes no optional parameters. The ids go into the path, and the features struct given
     * to patch() becomes the request body.
     */
    public interface PatchInvocation extends Invocable<com.vmware.nsx_policy.model.TransitGatewaySecurityFeatures> {
    }


    /**
     * Update takes the same arguments as patch and goes to the same path. It differs only in being
     * sent as a PUT instead of a PATCH.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.TransitGatewaySecurityFeatures> {
    }

}
