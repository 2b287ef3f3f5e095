package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action;

import com.vmware.nsx_global_policy.model.IdentityFirewallStoreSyncRequest;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service interface of the delta_sync operation on identity firewall stores.
 */
public interface DeltaSync extends Service, DeltaSyncTypes, CompletionStageService {

    /**
     * An interface providing invoke overloads
     * to invoke the <strong>create</strong> operation.
     */
    public static interface CreateInvocation extends Invocable<Void> 
    {
    }
    /**
     * Prepares an invocation of the delta sync <strong>create</strong> operation.
     *
     * @return CreateInvocation
     */
    public CreateInvocation create(IdentityFirewallStoreSyncRequest identityFirewallStoreSyncRequest);
}
