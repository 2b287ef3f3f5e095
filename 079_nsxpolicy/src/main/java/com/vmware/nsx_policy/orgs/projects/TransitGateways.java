package com.vmware.nsx_policy.orgs.projects;

import com.vmware.nsx_policy.model.TransitGateway;
import com.vmware.nsx_policy.model.TransitGatewayListResult;

/**
 * The <b>TransitGateways</b> &nbsp;service exposes different methods to perform
 * CRUD operations on a project&apos;s transit gateways.
 */
public interface TransitGateways extends com.vmware.vapi.bindings.Service, TransitGatewaysTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Deletes a transit gateway.
     * @param orgId unique identifier to be used for representing organization
     *     (required)
     * @param projectId unique identifier to be used for representing project
     *     (required)
     * @param transitGatewayId unique identifier to be used for representing
     *     transit gateway (required)
     * @return the delete invocation
     */
    public DeleteInvocation delete(String orgId, String projectId, String transitGatewayId);


    /**
     * Invocation of the delete operation.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    /**
     * Gets a transit gateway by its id.
     * @param orgId unique identifier to be used for representing organization
     *     (required)
     * @param projectId unique identifier to be used for representing project
     *     (required)
     * @param transitGatewayId unique identifier to be used for representing
     *     transit gateway (required)
     * @return the get invocation
     */
    public GetInvocation get(String orgId, String projectId, String transitGatewayId);


    /**
     * Invocation of the get operation.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<TransitGateway> {}

    /**
     * Lists the transit gateways of a project.
     * @param orgId unique identifier to be used for representing organization
     *     (required)
     * @param projectId unique identifier to be used for representing project
     *     (required)
     * @return the list invocation
     */
    public ListInvocation list(String orgId, String projectId);


    /**
     * Invocation of the list operation with its optional query parameters.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<TransitGatewayListResult> {
        /**
         * Optional query parameters. Each setter returns this ListInvocation so calls can be
         * chained, and any left unset are sent as absent.
         */
        public ListInvocation cursor(String cursor);

        /**
         * When true, the list may also include objects already marked for deletion.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Limits which fields of each gateway come back in the result.
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Page size. Follow-on pages are fetched by passing the cursor from the previous result to
         * cursor().
         */
        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Pair this with sortAscending to choose the sort field and the direction.
         */
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Patches a transit gateway.
     * @param orgId unique identifier to be used for representing organization
     *     (required)
     * @param projectId unique identifier to be used for representing project
     *     (required)
     * @param transitGatewayId unique identifier to be used for representing
     *     transit gateway (required)
     * @param transitGateway Transit gateway details (required)
     * @return the patch invocation
     */
    public PatchInvocation patch(String orgId, String projectId, String transitGatewayId, TransitGateway transitGateway);


    /**
     * Invocation of the patch operation.
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    /**
     * Creates or replaces a transit gateway.
     * @param orgId unique identifier to be used for representing organization
     *     (required)
     * @param projectId unique identifier to be used for representing project
     *     (required)
     * @param transitGatewayId unique identifier to be used for representing
     *     transit gateway (required)
     * @param transitGateway Transit gateway details (required)
     * @return the update invocation
     */
    public UpdateInvocation update(String orgId, String projectId, String transitGatewayId, TransitGateway transitGateway);


    /**
     * Invocation of the update operation.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<TransitGateway> {}

}
