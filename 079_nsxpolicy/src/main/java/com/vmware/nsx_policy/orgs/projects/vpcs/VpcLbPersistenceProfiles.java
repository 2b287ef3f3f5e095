package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Use the VpcLbPersistenceProfiles service to manage VPC load balancer
 * persistence profiles.
 */
public interface VpcLbPersistenceProfiles extends Service, com.vmware.nsx_policy.orgs.projects.vpcs.VpcLbPersistenceProfilesTypes, CompletionStageService {

    /**
     * Deletes a Load Balancer persistence profile from a VPC.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param vpcId  (required)
     * @param vpcLbPersistenceProfileId  (required)
     */
    public DeleteInvocation delete(
        String orgId,
        String projectId,
        String vpcId, 
        String vpcLbPersistenceProfileId);


    /**
     * Invocation class for {@link VpcLbPersistenceProfiles#delete}
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

        /**
         * Force delete the resource.
         */
        public DeleteInvocation force(
                Boolean force);

    }

    /**
     * Returns information about a Load Balancer persistence profile.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param vpcId  (required)
     * @param vpcLbPersistenceProfileId  (required)
     */
    public GetInvocation get(
        String orgId,
        String projectId,
        String vpcId, 
        String vpcLbPersistenceProfileId);


    /**
     * Invocation class for {@link VpcLbPersistenceProfiles#get}
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<Structure> {

    }

    /**
     * List all Load Balancer persistence profiles on a VPC.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param vpcId  (required)
     */
    public ListInvocation list(
        String orgId,
        String projectId,
        String vpcId);


    /**
     * Invocation class for {@link VpcLbPersistenceProfiles#list}
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.LBPersistenceProfileListResult> {

        /**
         * Opaque cursor to be used for getting next page of records
         */
        public ListInvocation cursor(
                String cursor);


        /**
         * Whether to include objects marked for deletion
         */
        public ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects);


        /**
         * Comma separated list of fields that should be included in query result
         */
        public ListInvocation includedFields(
                String includedFields);


        /**
         * Maximum number of results to return in this page
         */
        public ListInvocation pageSize(
                Long pageSize);


        /**
         * true if ascending; false if descending
         */
        public ListInvocation sortAscending(
                Boolean sortAscending);


        /**
         * Field by which records are sorted
         */
        public ListInvocation sortBy(
                String sortBy);

    }

    /**
     * Patch Load Balancer persistence profile on VPC.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param vpcId  (required)
     * @param vpcLbPersistenceProfileId  (required)
     * @param lbPersistenceProfile  (required)
     */
    public PatchInvocation patch(
        String orgId,
        String projectId,
        String vpcId, 
        String vpcLbPersistenceProfileId,
        Structure lbPersistenceProfile);


    /**
     * Invocation class for {@link VpcLbPersistenceProfiles#patch}
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }

    /**
     * Create or replace a Load Balancer persistence profile in a VPC.
     *
     * @param orgId  (required)
     * @param projectId  (required)
     * @param vpcId  (required)
     * @param vpcLbPersistenceProfileId  (required)
     * @param lbPersistenceProfile  (required)
     */
    public UpdateInvocation update(
        String orgId,
        String projectId,
        String vpcId, 
        String vpcLbPersistenceProfileId,
        Structure lbPersistenceProfile);


    /**
     * Invocation class for {@link VpcLbPersistenceProfiles#update}
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<Structure> {

    }

}
