package com.vmware.nsx_policy.infra.sites;

import com.vmware.nsx_policy.model.EnforcementPoint;
import com.vmware.vapi.bindings.Service;

/**
 * Manage Enforcement Points
 */
public interface EnforcementPoints extends Service, EnforcementPointsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * delete, fullSync and patch complete with Void. get, reload and update yield an
     * EnforcementPoint.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    /**
     * Its input field is enforcement_point_id. Every other operation here uses
     * enforcementpoint_id.
     */
    public interface FullSyncInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.EnforcementPoint> {
    }

    /**
     * Only list takes optional parameters. Each setter returns the same invocation so calls chain,
     * e.g. list(siteId).pageSize(50L).cursor(next). Each maps to a query parameter registered in
     * __listDefInit.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.EnforcementPointListResult> {

        /**
         * @param cursor
         *            Opaque cursor to be used for getting next page of records (supplied
         *            by current result page)
         * @return this instance itself with the property being set
         */
        ListInvocation cursor(String cursor);

        /**
         * @param includeMarkForDeleteObjects
         *            The parameter can be used to include objects which are marked for
         *            deletion
         * @return this instance itself with the property being set
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * @param includedFields
         *            Comma separated list of fields that should be included in query
         *            result
         * @return this instance itself with the property being set
         */
        ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize
         *            Maximum number of results to return in this page (server may return
         *            fewer)
         * @return this instance itself with the property being set
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending
         *            Indicates if the search order is ascending or descending
         * @return this instance itself with the property being set
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy
         *            Field by which records are sorted
         * @return this instance itself with the property being set
         */
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Sends the body with PATCH and yields nothing. update sends the same body with PUT and
     * returns the enforcement point.
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    /**
     * Issued as a POST with action=reload and no body.
     */
    public interface ReloadInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.EnforcementPoint> {
    }

    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.EnforcementPoint> {
    }

    /**
     * Creates an invocation that deletes the enforcement point of the given site.
     */
    public DeleteInvocation delete(String siteId, String enforcementpointId);

    /**
     * Creates an invocation that requests a full sync of the enforcement point of the given site.
     */
    public FullSyncInvocation fullSync(String siteId, String enforcementPointId);

    /**
     * Creates an invocation that retrieves the enforcement point of the given site.
     */
    public GetInvocation get(String siteId, String enforcementpointId);

    /**
     * Creates an invocation that lists the enforcement points of the given site.
     */
    public ListInvocation list(String siteId);

    /**
     * Creates an invocation that adds or updates the enforcement point of the given site (PATCH).
     */
    public PatchInvocation patch(String siteId, String enforcementpointId, EnforcementPoint enforcementPoint);

    /**
     * Creates an invocation that reloads the enforcement point of the given site.
     */
    public ReloadInvocation reload(String siteId, String enforcementpointId);

    /**
     * Creates an invocation that adds or updates the enforcement point of the given site (PUT).
     */
    public UpdateInvocation update(String siteId, String enforcementpointId, EnforcementPoint enforcementPoint);

}
