package com.vmware.nsx.logical_routers.routing;

import com.vmware.nsx.model.StaticRoute;
import com.vmware.nsx.model.StaticRouteListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * 
 * 
 * @see StaticRoutesStub
 */
public interface StaticRoutes extends Service , StaticRoutesTypes, CompletionStageService {

    /**
     * Adds a static route for the logical router. When creating a static route,
     * one can specify either an IP address as the next hop or an &lt;forwarding_service_insertion_ip&gt;. A
     * typical use case to specify a service insertion IP would be when the
     * tenant has added a service VM to steer the traffic to this service VM.
     * Only one of these can be specified at a time. -> {@link com.vmware.nsx.model.StaticRoute}
     *
     * @param logicalRouterId Logical router identifier (required)
     * @param staticRoute StaticRoute (required)
     * @return CreateInvocation
     */
    @Deprecated
    CreateInvocation create(String logicalRouterId, StaticRoute staticRoute);

    /**
     * Deletes static route from a logical router
     *
     * @param logicalRouterId Logical router identifier (required)
     * @param routeId Unique identifier of the route entry (required)
     * @return DeleteInvocation
     */
    @Deprecated
    DeleteInvocation delete(String logicalRouterId, String routeId);

    /**
     * Retrieves static route information for a given logical router -&gt;
     * {@link com.vmware.nsx.model.StaticRoute}
     *
     * @param logicalRouterId Logical router identifier (required)
     * @param routeId Unique identifier of the route entry (required)
     * @return GetInvocation
     */
    @Deprecated
    GetInvocation get(String logicalRouterId, String routeId);

    /**
     * Retrieves static routes for a given logical router -&gt;
     * com.vmware.nsx.model.StaticRouteListResult
     *
     * @param logicalRouterId Logical router identifier (required)
     * @return ListInvocation
     */
    @Deprecated
    ListInvocation list(String logicalRouterId);

    /**
     * Updates the static route for a logical router. -&gt;
     * {@link com.vmware.nsx.model.StaticRoute}
     *
     * @param logicalRouterId Logical router identifier (required)
     * @param routeId Unique identifier of the route entry (required)
     * @param staticRoute StaticRoute (required)
     * @return UpdateInvocation
     */
    @Deprecated
    UpdateInvocation update(String logicalRouterId, String routeId,
        StaticRoute staticRoute);

    /**
     * No optional settings: the router id and route given to create() are the whole request, and
     * the result is a StaticRoute. Like every method of this interface, create is deprecated.
     */
    public interface CreateInvocation extends Invocable<StaticRoute> {
    }

    /**
     * Void result: the future only tells whether the delete succeeded or failed.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Takes no options beyond the router id and route id passed to get().
     */
    public interface GetInvocation extends Invocable<StaticRoute> {
    }

    /**
     * Offers only paging and sorting options. Unlike the routing table list, it has no filters by
     * prefix, source or table. The result is a StaticRouteListResult for the router given to
     * list().
     */
    public interface ListInvocation extends Invocable<StaticRouteListResult> {
        /**
         * Field set to indicate whether to list results forward or backward.
         *
         * @param cursor cursor
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation cursor(String cursor);

        /**
         * Field set to indicate whereby each entry, which fields to includes in
         * the result.
         *
         * @param includedFields Optional comma separated list of fields that
         *     should be included in query result (optional)
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);

        /**
         * Field set to restrict the number of entries, per page.
         *
         * @param pageSize pageSize
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);

        /**
         * Indicate whether to sort entries in ascending order.
         *
         * @param sortAscending sortAscending
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set to indicate the field which drives to the list order.
         *
         * @param sortBy sortBy
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);
    }

    /**
     * update() sends a whole StaticRoute for the given route id; there are no per-field options to
     * set.
     */
    public interface UpdateInvocation extends Invocable<StaticRoute> {
    }
}
