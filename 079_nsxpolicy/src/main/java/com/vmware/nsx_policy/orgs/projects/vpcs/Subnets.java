package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.VpcSubnet;
import com.vmware.nsx_policy.model.VpcSubnetListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A resource that represents a network
 */
public interface Subnets extends Service, SubnetsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Delete VPC subnet
     *
     * @param orgId                  (required)
     * @param projectId              (required)
     * @param vpcId                  (required)
     * @param subnetId               (required)
     */
    public DeleteInvocation delete(String orgId,
            String projectId,
            String vpcId,
            String subnetId);

    /**
     * Read VPC subnet
     *
     * @param orgId                  (required)
     * @param projectId              (required)
     * @param vpcId                  (required)
     * @param subnetId               (required)
     */
    public GetInvocation get(String orgId,
            String projectId,
            String vpcId,
            String subnetId);

    /**
     * Returns paginated list of VPC subnet
     *
     * @param orgId                  (required)
     * @param projectId              (required)
     * @param vpcId                  (required)
     */
    public ListInvocation list(String orgId,
            String projectId,
            String vpcId);

    /**
     * Create a new VPC subnet if a VPC subnet with the subnet-id is not already   present, otherwise update the VPC subnet with specified subnet-id. If revision is set in the request body, it will be used for concurrency control
     *
     * @param orgId                  (required)
     * @param projectId              (required)
     * @param vpcId                  (required)
     * @param subnetId               (required)
     * @param vpcSubnet              (required)
     */
    public PatchInvocation patch(String orgId,
            String projectId,
            String vpcId,
            String subnetId,
            VpcSubnet vpcSubnet);

    /**
     * Create a new VPC subnet if a VPC subnet with the subnet-id is not already   present, otherwise update the VPC subnet with specified subnet-id. If revision is set in the request body, it will be used for concurrency control
     *
     * @param orgId                  (required)
     * @param projectId              (required)
     * @param vpcId                  (required)
     * @param subnetId               (required)
     * @param vpcSubnet              (required)
     */
    public UpdateInvocation update(String orgId,
            String projectId,
            String vpcId,
            String subnetId,
            VpcSubnet vpcSubnet);

    /**
     * Abstract interface exposing the future for the asynchronous form of {@link Subnets#delete}
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Abstract interface exposing the future for the asynchronous form of {@link Subnets#get}
     */
    public interface GetInvocation extends Invocable<VpcSubnet> {
    }

    /**
     * Abstract interface exposing the future for the asynchronous form of {@link Subnets#list}
     */
    public interface ListInvocation extends Invocable<VpcSubnetListResult> {

        /**
         * Each setter returns the invocation so calls can be chained before invoke; each fills one
         * optional field of the list input, and any setter not called leaves its field empty.
         */
        public ListInvocation cursor(String cursor);

        /**
         * Maps to the include_mark_for_delete_objects query parameter.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(String includedFields);

        /**
         * Takes a Long, while the list input declares page_size as an optional IntegerType.
         */
        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Names the field to sort on; the direction comes from sortAscending.
         */
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Abstract interface exposing the future for the asynchronous form of {@link Subnets#patch}
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Abstract interface exposing the future for the asynchronous form of {@link Subnets#update}
     */
    public interface UpdateInvocation extends Invocable<VpcSubnet> {
    }
}
