// Stand-in for the API runtime's client bindings: callbacks that complete a future with the outcome of a stub call.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.Type;

import java.util.concurrent.CompletableFuture;

public final class AsyncCallbackFactory {
    private AsyncCallbackFactory() { }

    public static <T> AsyncCallback<T> getCallback(final CompletableFuture<T> future) {
        return new AsyncCallback<T>() {
            public void onResult(T result) { future.complete(result); }
            public void onError(RuntimeException error) { future.completeExceptionally(error); }
        };
    }

    /** For "$task" operations: the answer is the task id, the future gets a Task of the given result type. */
    public static <T> AsyncCallback<String> getTaskCallback(final CompletableFuture<Task<T>> future, final Type resultType) {
        return new AsyncCallback<String>() {
            public void onResult(String taskId) { future.complete(new Task<T>(taskId, resultType)); }
            public void onError(RuntimeException error) { future.completeExceptionally(error); }
        };
    }
}
