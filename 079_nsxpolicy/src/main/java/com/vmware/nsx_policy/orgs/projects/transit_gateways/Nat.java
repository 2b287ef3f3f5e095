package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.nsx_policy.model.TransitGatewayNat;
import com.vmware.nsx_policy.model.TransitGatewayNatListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Read access to the NAT configuration of a transit gateway.
 */
public interface Nat extends Service, NatTypes, CompletionStageService {

    /**
     * Get nat info by id
     * 
     * @param orgId
     *     (required)
     * @param projectId
     *     (required)
     * @param tgwId
     *     (required)
     * @param natId
     *     (required)
     * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.Nat.GetInvocation
     */
    public GetInvocation get(String orgId, String projectId, String tgwId, String natId);

    /**
     * List nat entries of a transit gateway
     * 
     * @param orgId
     *     (required)
     * @param projectId
     *     (required)
     * @param tgwId
     *     (required)
     * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.Nat.ListInvocation
     */
    public ListInvocation list(String orgId, String projectId, String tgwId);

    /**
     * Adds nothing beyond Invocable. The result type TransitGatewayNat matches
     * NatDefinitions.__getOutput, and the gateway is keyed as tgw_id there, not
     * transit_gateway_id.
     */
    public interface GetInvocation extends Invocable<TransitGatewayNat> {
    }

    /**
     * Every setter is optional and returns the same invocation, so calls chain. Each sets one
     * OptionalType field of NatDefinitions.__listInput, which __listDef sends as a query parameter
     * of the same name. pageSize takes a Long, while the field is declared as IntegerType.
     */
    public interface ListInvocation extends Invocable<TransitGatewayNatListResult> {

        /**
         * @param cursor Opaque cursor to be used for getting next page of records (optional)
         * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.Nat.ListInvocation
         */
        public ListInvocation cursor(String cursor);

        /**
         * Specifies if objects marked for deletion need to be included in the listing
         * 
         * @param includeMarkForDeleteObjects Specifies if objects marked for deletion need to
         *     be included in the listing (optional)
         * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.Nat.ListInvocation
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields that should be included in query result
         * 
         * @param includedFields Comma separated list of fields that should be included in query
         *     result (optional)
         * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.Nat.ListInvocation
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page
         * 
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.Nat.ListInvocation
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Boolean value to indicate ascending search
         * 
         * @param sortAscending Boolean value to indicate ascending search (optional)
         * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.Nat.ListInvocation
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         * 
         * @param sortBy Field by which records are sorted (optional)
         * @return com.vmware.nsx_policy.orgs.projects.transit_gateways.Nat.ListInvocation
         */
        public ListInvocation sortBy(String sortBy);
    }
}
