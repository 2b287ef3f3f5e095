// Stand-in for the API runtime's future helpers.
package com.vmware.vapi.internal.util;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

public final class CompletableFutureUtil {
    private CompletableFutureUtil() {
    }

    /**
     * Calls the supplier; an exception it throws, or a null stage, becomes a failed stage.
     */
    public static <T> CompletionStage<T> safeSupply(Supplier<? extends CompletionStage<T>> supplier) {
        try {
            CompletionStage<T> stage = supplier.get();
            if (stage == null) {
                CompletableFuture<T> failed = new CompletableFuture<>();
                failed.completeExceptionally(new NullPointerException("The supplier returned no stage"));
                return failed;
            }
            return stage;
        } catch (RuntimeException | Error ex) {
            CompletableFuture<T> failed = new CompletableFuture<>();
            failed.completeExceptionally(ex);
            return failed;
        }
    }
}
