package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface DhcpRelayConfigs extends Service, DhcpRelayConfigsTypes, CompletionStageService {

    /**
     * delete takes only the id and yields Void, so the caller gets no config back.
     */
    DeleteInvocation delete(String dhcpRelayConfigId);

    GetInvocation get(String dhcpRelayConfigId);

    ListInvocation list();

    /**
     * patch answers with Void while update, given the same id and config, returns a
     * DhcpRelayConfig.
     */
    PatchInvocation patch(String dhcpRelayConfigId, com.vmware.nsx_policy.model.DhcpRelayConfig dhcpRelayConfig);

    UpdateInvocation update(String dhcpRelayConfigId, com.vmware.nsx_policy.model.DhcpRelayConfig dhcpRelayConfig);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.DhcpRelayConfig> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.DhcpRelayConfigListResult> {
        ListInvocation cursor(String cursor);
        /**
         * Unlike the Csrs listing, this one can also ask for objects marked for deletion.
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.DhcpRelayConfig> {
    }
}
