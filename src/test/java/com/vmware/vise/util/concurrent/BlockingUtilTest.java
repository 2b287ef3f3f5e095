package com.vmware.vise.util.concurrent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Waiting for several futures at once.
 */
class BlockingUtilTest {

   @Test
   void aNegativeTimeoutWaitsForAFutureStillRunning() throws Exception {
      CompletableFuture<String> future = CompletableFuture.supplyAsync(() -> "done",
            CompletableFuture.delayedExecutor(200, TimeUnit.MILLISECONDS));

      Collection<BlockingUtil.FutureResult<String, CompletableFuture<String>>> results =
            BlockingUtil.get(List.of(future), -1, TimeUnit.SECONDS);

      assertEquals("done", results.iterator().next().getResult().orElse(null));
   }
}
