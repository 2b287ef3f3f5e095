package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.LBAppProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manages the load balancer application profiles of a VPC.
 */
public interface VpcLbAppProfiles extends Service, VpcLbAppProfilesTypes, CompletionStageService {


    /**
     * Deletes a VPC load balancer application profile.
     * 
     * @param orgId * ID of the organization.
     * @param projectId * ID of the project.
     * @param vpcId * ID of the VPC.
     * @param vpcLbAppProfileId * ID of the application profile.
     * @return Delete Invocation
     */
    DeleteInvocation delete(String orgId, String projectId, String vpcId, String vpcLbAppProfileId);


    /**
     * Returns a specific load balancer application profile.
     * 
     * @param orgId * ID of the organization.
     * @param projectId * ID of the project.
     * @param vpcId * ID of the VPC.
     * @param vpcLbAppProfileId * ID of the application profile.
     * @return Get Invocation
     */
    GetInvocation get(String orgId, String projectId, String vpcId, String vpcLbAppProfileId);


    /**
     * Returns the load balancer application profiles of a VPC.
     * 
     * @param orgId * ID of the organization.
     * @param projectId * ID of the project.
     * @param vpcId * ID of the VPC.
     * @return List Invocation
     */
    ListInvocation list(String orgId, String projectId, String vpcId);


    /**
     * Patches a load balancer application profile.
     * 
     * @param orgId * ID of the organization.
     * @param projectId * ID of the project.
     * @param vpcId * ID of the VPC.
     * @param vpcLbAppProfileId * ID of the application profile.
     * @param lbAppProfile * The application profile.
     * @return Patch Invocation
     */
    PatchInvocation patch(String orgId, String projectId, String vpcId, String vpcLbAppProfileId,
            Structure lbAppProfile);


    /**
     * Replaces a load balancer application profile.
     * 
     * @param orgId * ID of the organization.
     * @param projectId * ID of the project.
     * @param vpcId * ID of the VPC.
     * @param vpcLbAppProfileId * ID of the application profile.
     * @param lbAppProfile * The application profile.
     * @return Update Invocation
     */
    UpdateInvocation update(String orgId, String projectId, String vpcId, String vpcLbAppProfileId,
            Structure lbAppProfile);


    /**
     * A Builder that provide optional parameters for the Delete operation.
     */
    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * Whether to force the delete.
         * 
         * @param force * Whether to force the delete. (optional)
         * @return Delete Invocation
         */
        DeleteInvocation force(Boolean force);
    }

    /**
     * A Builder for the Get operation.
     */
    public interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    /**
     * A Builder that provide optional parameters for the List operation.
     */
    public interface ListInvocation extends Invocable<LBAppProfileListResult> {

        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * current result page). (optional)
         * 
         * @param cursor * Opaque cursor to be used for getting next page of
         *          records (supplied by current result page) (optional)
         * @return List Invocation
         */
        ListInvocation cursor(String cursor);


        /**
         * Included mark delete objects (optional)
         * 
         * @param includeMarkForDeleteObjects * Included mark delete objects
         *          (optional)
         * @return List Invocation
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);


        /**
         * Comma separated list of fields that should be included in query result
         * (optional)
         * 
         * @param includedFields * Comma separated list of fields that should be
         *          included in query result (optional)
         * @return List Invocation
         */
        ListInvocation includedFields(String includedFields);


        /**
         * Maximum number of results to return in this page (optional)
         * 
         * @param pageSize * Maximum number of results to return in this page
         *          (optional)
         * @return List Invocation
         */
        ListInvocation pageSize(Long pageSize);


        /**
         * Whether records are sorted in ascending order (optional)
         * 
         * @param sortAscending * Whether records are sorted in ascending order
         *          (optional)
         * @return List Invocation
         */
        ListInvocation sortAscending(Boolean sortAscending);


        /**
         * Field by which records are sorted (optional)
         * 
         * @param sortBy * Field by which records are sorted (optional)
         * @return List Invocation
         */
        ListInvocation sortBy(String sortBy);
    }

    /**
     * A Builder for the Patch operation.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * A Builder for the Update operation.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

}
