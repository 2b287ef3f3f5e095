// Stand-in for the API runtime's bindings: one prepared call of a service operation.
package com.vmware.vapi.bindings;

import com.vmware.vapi.bindings.client.InvocationConfig;

public interface Invocable<T> {
    CompletionStageFuture<T> invoke(InvocationConfig invocationConfig);

    default CompletionStageFuture<T> invoke() {
        return invoke((InvocationConfig) null);
    }
}
