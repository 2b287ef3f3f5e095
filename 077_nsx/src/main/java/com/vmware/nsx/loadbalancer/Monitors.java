package com.vmware.nsx.loadbalancer;

import com.vmware.nsx.model.LbMonitorListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code Monitors} interface provides methods to manage load balancer health
 * check monitors.
 * LB Monitor is used to periodically monitor the back-end servers of a LB Pool
 * to check if they are actively servicing requests. Load balancer monitors can
 * be attached to LB Pools.
 */
public interface Monitors extends Service, MonitorsTypes, CompletionStageService {

    /**
     * The {@code Monitors.ListInvocation} interface is used to invoke the
     * 'list' method on the service {@code Monitors}.
     */
    interface ListInvocation extends Invocable<LbMonitorListResult> {
        /**
         * Cursor to start paging from.
         * 
         * @param cursor Cursor to start paging from
         * use newly returned_cursor from earlier {@link
         * LbMonitorListResult}({@link LbMonitorListResult#cursor}) result.
         * If not specified, current cursor position is unchanged.
         * If pagination is not enabled, this value is ignored.
         */
        @Deprecated
        ListInvocation cursor(String cursor);
        /**
         * Comma separated list of fields that should be included in query result.
         * 
         * @param includedFields Comma separated list of fields that should be included in query result.
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);
        /**
         * Maximum number of results to return in this page.
         * 
         * @param pageSize Maximum number of results to return in this page.
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);
        /**
         * Ascending order of sorting is used.
         * 
         * @param sortAscending Ascending order of sorting is used.
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Field by which records are sorted.
         * 
         * @param sortBy Field by which records are sorted.
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);
        /**
         * Use this query string to retrieve objects only
         * If the parameter is not specified no filtering is applied.
         * 
         * @param type Use this query string to retrieve objects only
         * If the parameter is not specified no filtering is applied.
         */
        @Deprecated
        ListInvocation type(String type);
    }

    /**
     * Returns a paginated list of LB Monitors.
     * <p>
     * <b>Note</b>: The method returns an instance of {@link ListInvocation}, use
     * the {@link ListInvocation#invoke} to get the result.
     *
     * @return {@link ListInvocation}
     * @see #list()
     * The method is {@link LbMonitorListResult} result
     */
    @Deprecated
    ListInvocation list();

    /**
     * The {@code Monitors.CreateInvocation} interface is used to invoke the
     * 'create' method on the service {@code Monitors}.
     */
    interface CreateInvocation extends Invocable<Structure> {
    }

    /**
     * Creates an LB Monitor.
     * <p>
     * <b>Note</b>: The method returns an instance of {@link CreateInvocation}, use
     * the {@link CreateInvocation#invoke} to get the result.
     *
     * @param lbMonitor (required) LBMonitor
     * @return {@link CreateInvocation}
     * @see #create(Structure)
     * The method is {@link Structure} result
     */
    @Deprecated
    CreateInvocation create(
            Structure lbMonitor
    );

    /**
     * The {@code Monitors.UpdateInvocation} interface is used to invoke the
     * 'update' method on the service {@code Monitors}.
     */
    interface UpdateInvocation extends Invocable<Structure> {
    }

    /**
     * Updates an LB Monitor.
     * <p>
     * <b>Note</b>: The method returns an instance of {@link UpdateInvocation}, use
     * the {@link UpdateInvocation#invoke} to get the result.
     *
     * @param monitorId (required) LB Monitor id
     * @param lbMonitor (required) LBMonitor
     * @return {@link UpdateInvocation}
     * @see #update(String,Structure)
     * The method is {@link Structure} result
     */
    @Deprecated
    UpdateInvocation update(
            String monitorId,
            Structure lbMonitor
    );

    /**
     * The {@code Monitors.GetInvocation} interface is used to invoke the
     * 'get' method on the service {@code Monitors}.
     */
    interface GetInvocation extends Invocable<Structure> {
    }

    /**
     * Returns information about a specific LB Monitor.
     * <p>
     * <b>Note</b>: The method returns an instance of {@link GetInvocation}, use
     * the {@link GetInvocation#invoke} to get the result.
     *
     * @param monitorId (required) LB Monitor Id
     * @return {@link GetInvocation}
     * @see #get(String)
     * The method is {@link Structure} result
     */
    @Deprecated
    GetInvocation get(
            String monitorId
    );

    /**
     * The {@code Monitors.DeleteInvocation} interface is used to invoke the
     * 'delete' method on the service {@code Monitors}.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Deletes a specific LB Monitor.
     * <p>
     * <b>Note</b>: The method returns an instance of {@link DeleteInvocation}, use
     * the {@link DeleteInvocation#invoke} to get the result.
     *
     * @param monitorId (required) LB Monitor Id
     * @return {@link DeleteInvocation}
     * @see #delete(String)
     */
    @Deprecated
    DeleteInvocation delete(
            String monitorId
    );
}
