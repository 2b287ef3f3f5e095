/*
 * Migration service interface with one operation, finalizeInfra, whose invocation completes with
 * no value.
 */
package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This API provides the infra finalize operation.
 */
public interface Migration extends Service, MigrationTypes, CompletionStageService {
    public interface FinalizeInfraInvocation extends Invocable<Void> {
    }

    public FinalizeInfraInvocation finalizeInfra();

}
