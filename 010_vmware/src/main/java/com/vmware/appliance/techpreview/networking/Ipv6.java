package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.appliance.techpreview.networking.ipv6}, as its stub implements them.
 */
public interface Ipv6 extends Service, Ipv6Types, CompletionStageService {
    /**
     * set replaces nothing it does not receive from the caller's list; its result type is Void,
     * matching the VoidType output in the definitions.
     */
    SetInvocation set(List<Ipv6Types.IPv6Config> config);
    ListInvocation list();
    /**
     * get takes a list of interface names; list takes no input but returns the same element type.
     */
    GetInvocation get(List<String> interfaces);

    interface GetInvocation extends Invocable<List<Ipv6Types.IPv6ConfigReadOnly>> {
    }

    interface ListInvocation extends Invocable<List<Ipv6Types.IPv6ConfigReadOnly>> {
    }

    interface SetInvocation extends Invocable<Void> {
    }
}
