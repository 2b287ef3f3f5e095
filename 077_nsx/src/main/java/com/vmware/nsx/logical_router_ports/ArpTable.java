package com.vmware.nsx.logical_router_ports;

import com.vmware.nsx.model.LogicalRouterPortArpTable;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Returns Arp entries for a given logical router port.
 * 
 */
public interface ArpTable extends Service, ArpTableTypes, CompletionStageService {

    /**
     * Returns Arp entries for a given logical router port.
     * 
     * @param logicalRouterPortId Logical Router Port identifier (required)
     * @return The <tt>ListInvocation</tt> for the <em>list</em> operation
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *      Bad Request, Precondition Failed
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *      Internal Service Timeout
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *      Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *      Service Unavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *      Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound 
     *      Not Found
     * @deprecated This API element is deprecated.
     */
    @Deprecated
    ListInvocation list(String logicalRouterPortId);

    /**
     * The interface for the <em>list</em> operation
     */
    public interface ListInvocation extends Invocable<LogicalRouterPortArpTable> {

        /**
         * Options for paging. Cursor to be used for getting next page of
         * records.
         * 
         * @param cursor (optional, <tt>null</tt> for no value)
         * @return The <tt>ListInvocation</tt> instance, <b>this</b>.
         * @deprecated This API element is deprecated.
         */
        @Deprecated
        ListInvocation cursor(String cursor);

        /**
         * Only elements with these comma separated fields will be included in
         * the response
         * 
         * @param includedFields Only elements with these comma separated fields
         *     will be included in the response. (optional, <tt>null</tt> for
         *     no value)
         * @return The <tt>ListInvocation</tt> instance, <b>this</b>.
         * @deprecated This API element is deprecated.
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page.
         * 
         * @param pageSize Maximum number of results to return in this page.
         *     (optional, <tt>null</tt> for no value)
         * @return The <tt>ListInvocation</tt> instance, <b>this</b>.
         * @deprecated This API element is deprecated.
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);

        /**
         * Boolean true or false for ascending or descending sort.
         * 
         * @param sortAscending Boolean true or false for ascending or
         *     descending sort. (optional, <tt>null</tt> for no value)
         * @return The <tt>ListInvocation</tt> instance, <b>this</b>.
         * @deprecated This API element is deprecated.
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted.
         * 
         * @param sortBy Field by which records are sorted.
         *     (optional, <tt>null</tt> for no value)
         * @return The <tt>ListInvocation</tt> instance, <b>this</b>.
         * @deprecated This API element is deprecated.
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);

        /**
         * Data source type, see {@link ArpTableTypes#LIST_SOURCE_REALTIME}
         * and {@link ArpTableTypes#LIST_SOURCE_CACHED}.
         * 
         * @param source Data source type. (optional, <tt>null</tt> for no
         *     value)
         * @return The <tt>ListInvocation</tt> instance, <b>this</b>.
         * @deprecated This API element is deprecated.
         */
        @Deprecated
        ListInvocation source(String source);

        /**
         * Transport node identifier.
         * 
         * @param transportNodeId Transport node identifier. (optional,
         *     <tt>null</tt> for no value)
         * @return The <tt>ListInvocation</tt> instance, <b>this</b>.
         * @deprecated This API element is deprecated.
         */
        @Deprecated
        ListInvocation transportNodeId(String transportNodeId);
    }
}
