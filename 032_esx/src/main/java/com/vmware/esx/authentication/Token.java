package com.vmware.esx.authentication;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.authentication.token}.
 */
public interface Token extends Service, TokenTypes, CompletionStageService {
    /**
     * Returns an invocation object. Nothing is sent until invoke is called on it.
     */
    CreateInvocation create();

    interface CreateInvocation extends Invocable<TokenTypes.TokenInfo> {
    }
}
