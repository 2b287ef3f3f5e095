package com.vmware.vcf.dataservice.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class ExtendedCompletableFutureTest {

    @Test
    void memoizeRunsTheDelegateAgainAfterAFailedFuture() {
        AtomicInteger calls = new AtomicInteger();
        Supplier<CompletableFuture<String>> memoized = ExtendedCompletableFuture.memoize(() ->
                calls.incrementAndGet() == 1
                        ? CompletableFuture.failedFuture(new IllegalStateException("login failed"))
                        : CompletableFuture.completedFuture("client"));

        assertTrue(memoized.get().isCompletedExceptionally());
        assertEquals("client", memoized.get().join());
        assertEquals("client", memoized.get().join());
        assertEquals(2, calls.get());
    }
}
