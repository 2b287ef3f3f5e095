package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.LBVirtualServer;
import com.vmware.nsx_policy.model.LBVirtualServerListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * CompletionStage-based bindings interface for load balancer virtual servers of a VPC.
 */
public interface VpcLbVirtualServers extends Service, VpcLbVirtualServersTypes, CompletionStageService {

/* task method declarations start */

    public interface DeleteInvocation extends Invocable<Void> {
        /**
         * Optional. Returns the same invocation, so force can be chained before invoke().
         */
        public DeleteInvocation force(
            Boolean force
        );
    }

    /**
     * This API deletes load balancer virtual server
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param vpcId (required)
     * @param vpcLbVirtualServerId Load Balancer Virtual Server ID (required)
     */
    public DeleteInvocation delete(String orgId, String projectId, String vpcId, String vpcLbVirtualServerId);    public interface GetInvocation extends Invocable<LBVirtualServer> {
    }

    /**
     * This API shows load balancer virtual server
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param vpcId (required)
     * @param vpcLbVirtualServerId Load Balancer Virtual Server ID (required)
     */
    public GetInvocation get(String orgId, String projectId, String vpcId, String vpcLbVirtualServerId);    public interface ListInvocation extends Invocable<LBVirtualServerListResult> {
        /**
         * Optional list fields. Each returns the same invocation so they can be chained in any
         * order before invoke().
         */
        public ListInvocation cursor(
            String cursor
        );
        /**
         * Boxed Boolean, which allows null as well as true and false to be passed.
         */
        public ListInvocation includeMarkForDeleteObjects(
            Boolean includeMarkForDeleteObjects
        );
        public ListInvocation includedFields(
            String includedFields
        );
        /**
         * Boxed Long, like the Boolean options, so callers may pass null.
         */
        public ListInvocation pageSize(
            Long pageSize
        );
        public ListInvocation sortAscending(
            Boolean sortAscending
        );
        public ListInvocation sortBy(
            String sortBy
        );
    }

    /**
     * This API list load balancer virtual servers
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param vpcId (required)
     */
    public ListInvocation list(String orgId, String projectId, String vpcId);    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * This API creates or updates a load balancer virtual server
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param vpcId (required)
     * @param vpcLbVirtualServerId Load Balancer Virtual Server ID (required)
     * @param lbVirtualServer (required)
     */
    public PatchInvocation patch(String orgId, String projectId, String vpcId, String vpcLbVirtualServerId, LBVirtualServer lbVirtualServer);    public interface UpdateInvocation extends Invocable<LBVirtualServer> {
    }

    /**
     * This API creates or updates a load balancer virtual server
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param vpcId (required)
     * @param vpcLbVirtualServerId Load Balancer Virtual Server ID (required)
     * @param lbVirtualServer (required)
     */
    public UpdateInvocation update(String orgId, String projectId, String vpcId, String vpcLbVirtualServerId, LBVirtualServer lbVirtualServer);
/* task method declarations end */

}
