package com.vmware.nsx.dns.forwarders;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * The forwarder id is required and is taken here. The returned invocation sends nothing until
     * it is invoked.
     */
    GetInvocation get(String forwarderId);

    /**
     * The optional parameters of get. Each setter returns the same invocation, so settings chain
     * before invoke.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx.model.ConfigurationState> {
        GetInvocation barrierId(Long barrierId);
        GetInvocation requestId(String requestId);
    }
}
