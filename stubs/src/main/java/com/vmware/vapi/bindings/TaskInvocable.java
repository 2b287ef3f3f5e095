// Stand-in for the API runtime's bindings: a prepared call of an operation that runs as a task;
// invoking it starts the task and gives its Task handle (so it is a prepared call whose result is that handle).
package com.vmware.vapi.bindings;

import com.vmware.vapi.bindings.client.InvocationConfig;

public interface TaskInvocable<T> extends Invocable<Task<T>> {
    CompletionStageFuture<Task<T>> invoke(InvocationConfig invocationConfig);

    default CompletionStageFuture<Task<T>> invoke() {
        return invoke((InvocationConfig) null);
    }
}
