package com.vmware.nsx.node.aaa;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface AuthPolicy extends Service, AuthPolicyTypes, CompletionStageService {

    /**
     * Only builds the invocation; no request goes out until invoke is called on it.
     */
    GetInvocation get();

    /**
     * The argument is placed in the input field named properties.
     */
    UpdateInvocation update(com.vmware.nsx.model.AuthenticationPolicyProperties properties);

    interface GetInvocation extends Invocable<com.vmware.nsx.model.AuthenticationPolicyProperties> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.AuthenticationPolicyProperties> {
    }
}
