package com.vmware.vcenter.tokenservice;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Client of the com.vmware.vcenter.tokenservice.token_exchange service.
 */
public interface TokenExchange extends Service, TokenExchangeTypes {

    /**
     * There are four overloads: blocking or callback, each with or without an InvocationConfig.
     */
    public TokenExchangeTypes.Info exchange(TokenExchangeTypes.ExchangeSpec spec);

    public TokenExchangeTypes.Info exchange(TokenExchangeTypes.ExchangeSpec spec, InvocationConfig invocationConfig);

    /**
     * In these forms, the Info or the error is delivered through asyncCallback.
     */
    public void exchange(TokenExchangeTypes.ExchangeSpec spec, AsyncCallback<TokenExchangeTypes.Info> asyncCallback);

    public void exchange(TokenExchangeTypes.ExchangeSpec spec, AsyncCallback<TokenExchangeTypes.Info> asyncCallback, InvocationConfig invocationConfig);
}
