package com.vmware.nsx.fabric;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface VirtualSwitches extends Service, VirtualSwitchesTypes, CompletionStageService {

    /**
     * Returns an unsent invocation with no filters set. Chain the setters below, then invoke it to
     * send the call.
     */
    ListInvocation list();

    /**
     * Each setter returns this invocation type so calls can be chained. Every input field of this
     * operation is optional, so a filter that is never set is left out of the request.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.DistributedVirtualSwitchListResult> {
        ListInvocation cmLocalId(String cmLocalId);
        ListInvocation cursor(String cursor);
        ListInvocation discoveredNodeId(String discoveredNodeId);
        ListInvocation displayName(String displayName);
        ListInvocation externalId(String externalId);
        ListInvocation includedFields(String includedFields);
        ListInvocation originId(String originId);
        /**
         * Takes a Long, while the matching page_size input field is declared as an integer type.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
        ListInvocation uuid(String uuid);
    }
}
