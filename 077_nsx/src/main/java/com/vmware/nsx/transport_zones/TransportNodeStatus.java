package com.vmware.nsx.transport_zones;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface TransportNodeStatus extends Service, TransportNodeStatusTypes, CompletionStageService {

    /**
     * Takes no zone id, unlike list; the cursor is the only input.
     */
    GetallInvocation getall();

    /**
     * The zone id is required and is set when the invocation is created.
     */
    ListInvocation list(String transportZoneId);

    interface GetallInvocation extends Invocable<com.vmware.nsx.model.TransportNodeStatusListResult> {
        /**
         * Optional paging cursor; it returns the same invocation so calls can be chained before
         * invoke.
         */
        GetallInvocation cursor(String cursor);
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.TransportNodeStatusListResult> {
        /**
         * Optional paging cursor; it returns the same invocation so calls can be chained before
         * invoke.
         */
        ListInvocation cursor(String cursor);
    }
}
