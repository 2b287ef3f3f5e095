package com.vmware.nsx.logical_router_ports;

import com.vmware.nsx.model.LogicalRouterPortState;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Get state of a logical router port.
 * 
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * Get state of a logical router port.
     * 
     * @param logicalRouterPortId Logical Router Port identifier (required)
     * @return The <tt>GetInvocation</tt> for the <em>get</em> operation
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
    GetInvocation get(String logicalRouterPortId);

    /**
     * The interface for the <em>get</em> operation
     */
    public interface GetInvocation extends Invocable<LogicalRouterPortState> {

        /**
         * Barrier id. Used if Read After Write consistency is desired.
         * 
         * @param barrierId Barrier id. Used if Read After Write consistency is
         *     desired. (optional, <tt>null</tt> for no value)
         * @return The <tt>GetInvocation</tt> instance, <b>this</b>.
         * @deprecated This API element is deprecated.
         */
        @Deprecated
        GetInvocation barrierId(Long barrierId);

        /**
         * Request id.
         * 
         * @param requestId Request id. (optional, <tt>null</tt> for no value)
         * @return The <tt>GetInvocation</tt> instance, <b>this</b>.
         * @deprecated This API element is deprecated.
         */
        @Deprecated
        GetInvocation requestId(String requestId);
    }
}
