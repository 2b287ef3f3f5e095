package com.vmware.appliance.system;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.appliance.system.version}, as its stub implements them.
 */
public interface Version extends Service, VersionTypes, CompletionStageService {
    /**
     * Starts the no-argument get operation; its result is a VersionStruct.
     */
    GetInvocation get();

    interface GetInvocation extends Invocable<VersionTypes.VersionStruct> {
    }
}
