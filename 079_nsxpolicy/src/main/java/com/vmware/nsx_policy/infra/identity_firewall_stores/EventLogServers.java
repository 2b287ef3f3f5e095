package com.vmware.nsx_policy.infra.identity_firewall_stores;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface EventLogServers extends Service, EventLogServersTypes, CompletionStageService {

    /**
     * Every operation takes the store id first and then the event log server id, in the same order
     * as the input fields.
     */
    DeleteInvocation delete(String identityFirewallStoreId, String eventLogServerId);

    GetInvocation get(String identityFirewallStoreId, String eventLogServerId);

    PatchInvocation patch(String identityFirewallStoreId, String eventLogServerId, com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer identityFirewallStoreEventLogServer);

    UpdateInvocation update(String identityFirewallStoreId, String eventLogServerId, com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer identityFirewallStoreEventLogServer);

    /**
     * Delete and patch yield no value. Get and update both yield the event log server record.
     */
    interface DeleteInvocation extends Invocable<Void> {
        /**
         * This optional parameter fills the "enforcement_point_path" field, which is declared
         * optional in the input.
         */
        DeleteInvocation enforcementPointPath(String enforcementPointPath);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer> {
        GetInvocation enforcementPointPath(String enforcementPointPath);
    }

    interface PatchInvocation extends Invocable<Void> {
        PatchInvocation enforcementPointPath(String enforcementPointPath);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.IdentityFirewallStoreEventLogServer> {
        UpdateInvocation enforcementPointPath(String enforcementPointPath);
    }
}
