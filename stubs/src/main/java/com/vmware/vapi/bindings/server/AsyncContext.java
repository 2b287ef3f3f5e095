// Stand-in for the API runtime's bindings: how a provider implementation completes a call: exactly one result or error.
package com.vmware.vapi.bindings.server;

public abstract class AsyncContext<T> {
    public abstract void setResult(T result);

    public abstract void setError(RuntimeException error);

    public abstract InvocationContext getInvocationContext();
}
