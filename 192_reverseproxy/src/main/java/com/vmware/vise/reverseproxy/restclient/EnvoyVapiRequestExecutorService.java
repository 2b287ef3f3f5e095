package com.vmware.vise.reverseproxy.restclient;

import com.vmware.vise.reverseproxy.restclient.impl.EnvoyVapiStubInvocation;

/**
 * Implementations choose the invocation configuration; callers supply only the stub call, written
 * as a lambda or method reference taking that configuration.
 */
public interface EnvoyVapiRequestExecutorService {
   /**
    * execute invokes the {@link EnvoyVapiStubInvocation#invoke(InvocationConfig)}
    * function while supplying the most appropriate invocation configuration.
    * 
    * @param stubRequest
    * @return the result from {@link EnvoyVapiStubInvocation#invoke(InvocationConfig)}
    */
   <T> T execute(final EnvoyVapiStubInvocation<T> stubRequest);

}
