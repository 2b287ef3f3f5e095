package com.vmware.nsx.fabric.compute_managers;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * id is required: its input field is not optional, and GetInvocation has no setters to add
     * more input.
     */
    GetInvocation get(String id);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.ComputeManagerStatus> {
    }
}
