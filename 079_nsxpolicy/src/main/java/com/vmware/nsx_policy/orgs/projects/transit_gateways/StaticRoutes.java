package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.nsx_policy.model.StaticRoutesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The stub interface for the StaticRoutes service.
 */
public interface StaticRoutes extends Service, StaticRoutesTypes, CompletionStageService {


    /**
     * Delete the static routes with the given id.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param transitGatewayId (required)
     * @param staticRoutesId (required)
     * @return DeleteInvocation
     */
    DeleteInvocation delete(
            String orgId,
            String projectId,
            String transitGatewayId,
            String staticRoutesId);


    /**
     * The interface for the invocation of delete().
     *
     */
    public static interface DeleteInvocation extends Invocable<Void> {
    }


    /**
     * Read the static routes with the given id.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param transitGatewayId (required)
     * @param staticRoutesId (required)
     * @return GetInvocation
     */
    GetInvocation get(
            String orgId,
            String projectId,
            String transitGatewayId,
            String staticRoutesId);


    /**
     * The interface for the invocation of get().
     *
     */
    public static interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.StaticRoutes> {
    }


    /**
     * Paginated list of the static routes of a transit gateway.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param transitGatewayId (required)
     * @return ListInvocation
     */
    ListInvocation list(
            String orgId,
            String projectId,
            String transitGatewayId);


    /**
     * The interface for the invocation of list().
     *
     */
    public static interface ListInvocation extends Invocable<StaticRoutesListResult> {

    	/**
    	 * @param cursor - Opaque cursor to be used for getting next page of records (optional)
    	 * @return ListInvocation
    	 */
        public ListInvocation cursor(
                final String cursor);

    	/**
    	 * @param includeMarkForDeleteObjects - Include objects that are marked for deletion in results (optional)
    	 * @return ListInvocation
    	 */
        public ListInvocation includeMarkForDeleteObjects(
                final Boolean includeMarkForDeleteObjects);

    	/**
    	 * @param includedFields - Comma separated list of fields that should be included in query result (optional)
    	 * @return ListInvocation
    	 */
        public ListInvocation includedFields(
                final String includedFields);

    	/**
    	 * @param pageSize - Maximum number of results to return in this page (optional)
    	 * @return ListInvocation
    	 */
        public ListInvocation pageSize(
                final Long pageSize);

    	/**
    	 * @param sortAscending - (optional)
    	 * @return ListInvocation
    	 */
        public ListInvocation sortAscending(
                final Boolean sortAscending);

    	/**
    	 * @param sortBy - Field by which records are sorted (optional)
    	 * @return ListInvocation
    	 */
        public ListInvocation sortBy(
                final String sortBy);

    }


    /**
     * Patch the static routes with the given id.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param transitGatewayId (required)
     * @param staticRoutesId (required)
     * @param staticRoutes (required)
     * @return PatchInvocation
     */
    PatchInvocation patch(
            String orgId,
            String projectId,
            String transitGatewayId,
            String staticRoutesId,
            com.vmware.nsx_policy.model.StaticRoutes staticRoutes);


    /**
     * The interface for the invocation of patch().
     *
     */
    public static interface PatchInvocation extends Invocable<com.vmware.nsx_policy.model.StaticRoutes> {
    }


    /**
     * Update the static routes with the given id.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param transitGatewayId (required)
     * @param staticRoutesId (required)
     * @param staticRoutes (required)
     * @return UpdateInvocation
     */
    UpdateInvocation update(
            String orgId,
            String projectId,
            String transitGatewayId,
            String staticRoutesId,
            com.vmware.nsx_policy.model.StaticRoutes staticRoutes);


    /**
     * The interface for the invocation of update().
     *
     */
    public static interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.StaticRoutes> {
    }

}
