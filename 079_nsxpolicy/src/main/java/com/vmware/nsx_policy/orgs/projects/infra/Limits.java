package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.Limit;
import com.vmware.nsx_policy.model.LimitListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Configure limits at every level.
 */
public interface Limits extends Service, LimitsTypes, CompletionStageService {

    /**
     * Multitenancy - Delete the hierarchy limit with a specified id at the
     * level of enforcement point
     *
     * @param orgIdParam ID of the Organization (required)
     * @param projectIdParam ID of the Project (required)
     * @param limitIdParam Limit ID (required)
     * @return Invocation with execution context
     */
    public DeleteInvocation delete(String orgIdParam, String projectIdParam, String limitIdParam);

    /**
     * Multitenancy - Read the configured hierarchical limit with a specified id at the
     * level of enforcement point.
     *
     * @param orgIdParam ID of the Organization (required)
     * @param projectIdParam ID of the Project (required)
     * @param limitIdParam Limit ID (required)
     * @return Invocation with execution context
     */
    public GetInvocation get(String orgIdParam, String projectIdParam, String limitIdParam);

    /**
     * Multitenancy - List all the configured limits at
     * the level of enforcement point.
     *
     * @param orgIdParam ID of the Organization (required)
     * @param projectIdParam ID of the Project (required)
     * @return Invocation with execution context
     */
    public ListInvocation list(String orgIdParam, String projectIdParam);

    /**
     * Multitenancy - Create or update the hierarchical limit with a specified id at
     * the level of enforcement point.
     *
     * @param orgIdParam ID of the Organization (required)
     * @param projectIdParam ID of the Project (required)
     * @param limitIdParam Limit ID (required)
     * @param limitParam (required)
     * @return Invocation with execution context
     */
    public PatchInvocation patch(String orgIdParam, String projectIdParam, String limitIdParam, Limit limitParam);

    /**
     * Multitenancy - Create or update the hierarchical limit with a specified id at
     * the level of enforcement point.
     *
     * @param orgIdParam ID of the Organization (required)
     * @param projectIdParam ID of the Project (required)
     * @param limitIdParam Limit ID (required)
     * @param limitParam (required)
     * @return Invocation with execution context
     */
    public UpdateInvocation update(String orgIdParam, String projectIdParam, String limitIdParam, Limit limitParam);

    /**
     * @exclude
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * @exclude
     */
    public interface GetInvocation extends Invocable<Limit> {
    }

    /**
     * @exclude
     */
    public interface ListInvocation extends Invocable<LimitListResult> {
        /**
         * Each setter returns the same invocation, so optional query values can be chained before
         * invoke(). The boxed types allow null to be passed.
         */
        public ListInvocation cursor(String value);
        public ListInvocation includeMarkForDeleteObjects(Boolean value);
        public ListInvocation includedFields(String value);
        /**
         * The page size is taken as a Long, not an int.
         */
        public ListInvocation pageSize(Long value);
        public ListInvocation sortAscending(Boolean value);
        public ListInvocation sortBy(String value);
    }

    /**
     * @exclude
     */
    public interface PatchInvocation extends Invocable<Limit> {
    }

    /**
     * @exclude
     */
    public interface UpdateInvocation extends Invocable<Limit> {
    }

}
