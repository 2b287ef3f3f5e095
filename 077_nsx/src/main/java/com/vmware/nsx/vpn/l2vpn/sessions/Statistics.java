package com.vmware.nsx.vpn.l2vpn.sessions;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    GetInvocation get(String sessionId);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.L2VPNSessionStatistics> {
        /**
         * Optional in the get input. sessionId is the only required argument.
         */
        GetInvocation source(String source);
    }
}
