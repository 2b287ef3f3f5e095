package com.vmware.vise.reverseproxy.restclient.impl;

import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Lambda interface representing a vAPI stub invocation.
 *
 * @param <T> method return type
 */
@FunctionalInterface
public interface EnvoyVapiStubInvocation<T> {
   /**
    * Receives the per-attempt config, which carries the response accessor and OAuth token, and
    * must pass it to the stub for retries to work.
    */
   T invoke(final InvocationConfig invocationConfig);
}
