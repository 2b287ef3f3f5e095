package com.vmware.nsx.migration;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface StatusSummary extends Service, StatusSummaryTypes, CompletionStageService {

    /**
     * Takes no input. The reply is a MigrationStatus, sent only once the invocation is invoked.
     */
    GetInvocation get();

    interface GetInvocation extends Invocable<com.vmware.nsx.model.MigrationStatus> {
    }
}
