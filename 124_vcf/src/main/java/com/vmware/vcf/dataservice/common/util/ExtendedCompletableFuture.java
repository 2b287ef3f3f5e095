package com.vmware.vcf.dataservice.common.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public final class ExtendedCompletableFuture {

    private static final int FUTURES_MAX_BATCH_SIZE = 10;

    /**
     * Returns one shared future until a failure, after which the next call runs the delegate
     * again.
     */
    public static <T> Supplier<CompletableFuture<T>> memoize(Supplier<CompletableFuture<T>> delegate) {
        return new Supplier<>() {
            private final CompletableFuture<T> NON_MEMOIZED = new CompletableFuture<>();
            private final Object lock = new Object();
            private volatile CompletableFuture<T> memoized = NON_MEMOIZED;

            @Override
            public CompletableFuture<T> get() {
                CompletableFuture<T> result = memoized;
                // Double-checked locking: the fast path avoids the lock once a value is held.
                if (result == NON_MEMOIZED) {
                    synchronized (lock) {
                        if (memoized == NON_MEMOIZED) {
                            CompletableFuture<T> future = delegate.get();
                            memoized = future;
                            future.whenComplete((r, ex) -> {
                                if (ex != null) {
                                    // In case of an exception, make sure memoization is
                                    // retriggered.
                                    memoized = NON_MEMOIZED;
                                }
                            });
                            return future;
                        }
                        // Returned under the lock, since a finished failure may already have reset
                        // the field.
                        return memoized;
                    }
                }
                return result;
            }
        };
    }

    /**
     * Returns a new {@link CompletableFuture} that is completed when all the given
     * {@link CompletableFuture} are completed. Also fails the result
     * {@link CompletableFuture} immediately if any of the given futures completes
     * exceptionally.
     *
     * @param futures the futures to wait for
     * @return the new CompletableFuture
     */
    public static <T> CompletableFuture<List<T>> allOf(List<CompletableFuture<T>> futures) {
        assert futures != null;

        // allOf waits for all futures; the hooks below make the result fail at the first error.
        CompletableFuture<List<T>> result = CompletableFuture
                .allOf(futures.toArray(CompletableFuture[]::new))
                .thenApply(__ -> futures.stream()
                        .map(CompletableFuture::join)
                        .collect(Collectors.toList()));

        // The first error completes the result exceptionally even if other futures are still
        // running.
        futures.forEach(f -> f.whenComplete((t, ex) -> {
            if (ex != null) {
                result.completeExceptionally(ex);
            }
        }));

        return result;
    }

    /**
     * Similar to {@link #allOf(List)} except that the result or error of each future is collected
     * instead of failing fast.
     * In other words, this is the "tolerant" version that does not fail if one of the futures fails.
     */
    public static <T> CompletableFuture<List<Result<T>>> allOfWithErrors(List<CompletableFuture<T>> futures) {
        assert futures != null;

        CompletableFuture<Void> result = CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
        // handle ignores the combined error; each future's value or error is joined on its own.
        return result.handle((__, ___) -> futures.stream().map(Result::tryJoin).toList());
    }

    /**
     * Batches a given list of {@link CompletableFuture}s into a given number of {@link CompletableFuture} batches and
     * combines each batch into a single instance. Then combines the results of all batches into a single result.
     */
    public static <T> CompletableFuture<T> batchAndCombine(
            List<CompletableFuture<T>> futures,
            int batchSize,
            BiFunction<T, T, T> combineFunction
    ) {
        assert futures != null;
        assert batchSize > 0;
        assert combineFunction != null;

        // Capped at 10 chains; a request for 25 gives 10.
        batchSize = Math.min(batchSize, FUTURES_MAX_BATCH_SIZE);
        // With 3 futures and a batch size of 10, there are 3 chains of one future each.
        int futuresBatchSize = Math.min(futures.size(), batchSize);

        /* Batch all the futures into futures chains to be able to combine them below. */
        List<List<CompletableFuture<T>>> batchedFutures = new ArrayList<>(futuresBatchSize);

        int i = 0;
        for (CompletableFuture<T> future : futures) {
            // Futures are spread round-robin: with 4 chains, futures 0 and 4 go to chain 0.
            int chainIndex = i % futuresBatchSize;

            List<CompletableFuture<T>> futuresChain;
            if (chainIndex == batchedFutures.size()) {
                futuresChain = new ArrayList<>();
                batchedFutures.add(futuresChain);
            } else {
                futuresChain = batchedFutures.get(chainIndex);
            }

            futuresChain.add(future);

            i++;
        }

        List<CompletableFuture<T>> combinedFutures = new ArrayList<>(futuresBatchSize);
        for (List<CompletableFuture<T>> futuresChain : batchedFutures) {
            Iterator<CompletableFuture<T>> it = futuresChain.iterator();
            // Every chain should always contain at least one future.
            assert it.hasNext();

            CompletableFuture<T> combinedFuture = it.next();
            while (it.hasNext()) {
                CompletableFuture<T> next = it.next();
                combinedFuture = combinedFuture.thenCombine(next, combineFunction);
            }

            combinedFutures.add(combinedFuture);
        }

        // An empty list leaves no chain, and next would fail here; the list must not be empty.
        return allOf(combinedFutures).thenApply(combinedResults -> {
            Iterator<T> resultIterator = combinedResults.iterator();

            T finalResult = resultIterator.next();
            while (resultIterator.hasNext()) {
                finalResult = combineFunction.apply(finalResult, resultIterator.next());
            }

            return finalResult;
        });
    }
}
