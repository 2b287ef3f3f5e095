// Stand-in for the API runtime's bindings: an AsyncCallback that is also the Future of the call's result.
package com.vmware.vapi.bindings.client;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Passed as the callback of an asynchronous stub call; {@link #get()} waits for the result, or
 * throws an {@link ExecutionException} whose cause is the call's error.
 */
public class AsyncCallbackFuture<T> extends AsyncCallback<T> implements Future<T> {
    private final CompletableFuture<T> future = new CompletableFuture<T>();

    @Override
    public void onResult(T result) {
        future.complete(result);
    }

    @Override
    public void onError(RuntimeException error) {
        future.completeExceptionally(error);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
