package com.vmware.vcenter.tokenservice;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Server side of the TokenExchange service: each operation completes through its AsyncContext.
 */
@ProviderFor(TokenExchangeApiInterface.class)
public interface TokenExchangeProvider extends Service, TokenExchangeTypes {
    /**
     * The result or error goes back through asyncContext. The void return carries nothing.
     */
    public void exchange(TokenExchangeTypes.ExchangeSpec spec, AsyncContext<TokenExchangeTypes.Info> asyncContext);
}
