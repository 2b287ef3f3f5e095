package com.vmware.nsx.node.network.interfaces;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Stats extends Service, StatsTypes, CompletionStageService {

    /**
     * The id goes in the string input field interface_id. Nothing is sent until invoke.
     */
    GetInvocation get(String interfaceId);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeInterfaceStatisticsProperties> {
    }
}
