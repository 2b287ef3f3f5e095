package com.vmware.appliance;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.appliance.ntp}.
 */
public interface Ntp extends Service, NtpTypes, CompletionStageService {
    /**
     * Building the invocation sends nothing; the request goes out only when invoke is called on
     * it.
     */
    GetInvocation get();

    /**
     * Completes with the list of strings returned by the get operation.
     */
    interface GetInvocation extends Invocable<List<String>> {
    }
}
