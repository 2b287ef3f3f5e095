package com.vmware.appliance.system;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.appliance.system.time}.
 */
public interface Time extends Service, TimeTypes, CompletionStageService {
    /**
     * Returns an invocation. Nothing is sent until it is invoked.
     */
    GetInvocation get();

    /**
     * get yields the system time structure.
     */
    interface GetInvocation extends Invocable<TimeTypes.SystemTimeStruct> {
    }
}
