package com.vmware.appliance.networking;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.appliance.networking.interfaces}.
 */
public interface Interfaces extends Service, InterfacesTypes, CompletionStageService {
    /**
     * Builds an invocation only; the call is made on invoke, and yields a list of interface infos.
     */
    ListInvocation list();

    interface ListInvocation extends Invocable<List<InterfacesTypes.InterfaceInfo>> {
    }
}
