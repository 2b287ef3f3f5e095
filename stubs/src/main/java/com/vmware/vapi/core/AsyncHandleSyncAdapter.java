// Stand-in for the API runtime's core: an asynchronous call's handle that the caller waits on for the outcome.
package com.vmware.vapi.core;

import com.vmware.vapi.data.DataValue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class AsyncHandleSyncAdapter<T> extends AsyncHandle<T> {
    private final CompletableFuture<T> outcome = new CompletableFuture<>();

    @Override
    public void updateProgress(DataValue progress) {
        // progress is not reported to a waiting caller
    }

    @Override
    public void setResult(T result) {
        outcome.complete(result);
    }

    @Override
    public void setError(RuntimeException error) {
        outcome.completeExceptionally(error);
    }

    /**
     * Waits for the outcome: returns the result, or throws the error the call ended with.
     */
    public T get() {
        try {
            return outcome.get();
        } catch (ExecutionException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for the call's outcome", ex);
        }
    }
}
