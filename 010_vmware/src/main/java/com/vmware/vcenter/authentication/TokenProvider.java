package com.vmware.vcenter.authentication;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Server side of the Token service: each operation completes through its AsyncContext.
 */
@ProviderFor(TokenApiInterface.class)
public interface TokenProvider extends Service, TokenTypes {
    /**
     * spec is the decoded "spec" field of the request. The reply goes through asyncContext; this
     * method returns nothing.
     */
    public void issue(TokenTypes.IssueSpec spec, AsyncContext<com.vmware.oauth2.TokenInfo> asyncContext);
}
