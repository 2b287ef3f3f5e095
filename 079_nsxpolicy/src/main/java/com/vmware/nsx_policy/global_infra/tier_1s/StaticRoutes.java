package com.vmware.nsx_policy.global_infra.tier_1s;

import com.vmware.nsx_policy.model.StaticRoutesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>
 * The <code>StaticRoutes</code> interface provides methods and dtos defined in
 * yaml.tier-1/[tier1-id]/static-routes/[route-id] Interface
 * </p>
 */
public interface StaticRoutes extends Service, StaticRoutesTypes, CompletionStageService {

    /**
     * Read static routes configured on a Tier-1 logical router.
     * 
     * @param tier1Id
     *             Tier-1 logical router ID (required)
     * @param routeId
     *             Static route ID (required)
     * @return com.vmware.nsx_policy.model.StaticRoutes StaticRoutes
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Request parameters are invalid.
     * @throws com.vmware.vapi.std.errors.TimedOut
     *             Request timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Permission check failed.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service is unavailable.
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal server error.
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object could not be found.
     */
    public GetInvocation get(
            String tier1Id, String routeId);

    /**
     * This interface defines the inovcation interface for the get operation.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.StaticRoutes> { }

    /**
     * Paginated list of all static routes on a Tier-1 logical router.
     * 
     * @param tier1Id
     *             Tier-1 logical router ID (required)
     * @return com.vmware.nsx_policy.model.StaticRoutesListResult StaticRoutesListResult
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *             Request parameters are invalid.
     * @throws com.vmware.vapi.std.errors.TimedOut
     *             Request timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *             Permission check failed.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *             Service is unavailable.
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *             Internal server error.
     * @throws com.vmware.vapi.std.errors.NotFound
     *             Object could not be found.
     */
    public ListInvocation list(
            String tier1Id);

    /**
     * This interface defines the inovcation interface for the list operation.
     */
    public interface ListInvocation extends Invocable<StaticRoutesListResult> {

        /** 
        * Paginated list of all static routes on a Tier-1 logical router.
        * @param cursor
        *             Opaque cursor to be used for getting next page of records (supplied
        *             by current result page) (optional)
        * @return returns Invocation instance
        */
        ListInvocation cursor(String cursor);

        /** 
        * Paginated list of all static routes on a Tier-1 logical router.
        * @param includeMarkForDeleteObjects
        *             Include objects that are marked for deletion in results (optional)
        * @return returns Invocation instance
        */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /** 
        * Paginated list of all static routes on a Tier-1 logical router.
        * @param includedFields
        *             Comma separated list of fields that should be included in query
        *             result (optional)
        * @return returns Invocation instance
        */
        ListInvocation includedFields(String includedFields);

        /** 
        * Paginated list of all static routes on a Tier-1 logical router.
        * @param pageSize
        *             Maximum number of results to return in this page (server may return
        *             fewer than what was asked in this page) (optional)
        * @return returns Invocation instance
        */
        ListInvocation pageSize(Long pageSize);

        /** 
        * Paginated list of all static routes on a Tier-1 logical router.
        * @param sortAscending
        *             (optional)
        * @return returns Invocation instance
        */
        ListInvocation sortAscending(Boolean sortAscending);

        /** 
        * Paginated list of all static routes on a Tier-1 logical router.
        * @param sortBy
        *             Field by which records are sorted (optional)
        * @return returns Invocation instance
        */
        ListInvocation sortBy(String sortBy);

    }

}
