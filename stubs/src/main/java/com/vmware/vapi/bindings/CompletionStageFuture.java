// Stand-in for the API runtime's bindings: the future an invocation returns; completes when the wrapped future does.
package com.vmware.vapi.bindings;

import java.util.concurrent.CompletableFuture;

public class CompletionStageFuture<T> extends CompletableFuture<T> {

    public CompletionStageFuture(CompletableFuture<T> source) {
        source.whenComplete((result, error) -> {
            if (error != null) {
                completeExceptionally(error);
            } else {
                complete(result);
            }
        });
    }

    @Override
    public <U> CompletableFuture<U> newIncompleteFuture() { return new CompletableFuture<>(); }
}
