package com.vmware.nsx.dhcp;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Relays extends Service, RelaysTypes, CompletionStageService {

    CreateInvocation create(com.vmware.nsx.model.DhcpRelayService dhcpRelayService);

    DeleteInvocation delete(String relayId);

    GetInvocation get(String relayId);

    ListInvocation list();

    UpdateInvocation update(String relayId, com.vmware.nsx.model.DhcpRelayService dhcpRelayService);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.DhcpRelayService> {
    }

    /**
     * Delete yields no value, only success or an error.
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.DhcpRelayService> {
    }

    /**
     * Every setter returns the same invocation, so options chain. Any option left unset is
     * optional in the list input.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.DhcpRelayServiceListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        /**
         * Takes a Long, which matches the integer type of the "page_size" field in the list input.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.DhcpRelayService> {
    }
}
