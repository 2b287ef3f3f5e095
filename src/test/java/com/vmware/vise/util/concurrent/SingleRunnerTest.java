package com.vmware.vise.util.concurrent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.jupiter.api.Test;

/**
 * Running one task at a time for concurrent callers.
 */
class SingleRunnerTest {

   @Test
   void aTaskCancelledWhileQueuedIsRunAgainByTheNextGet() throws Exception {
      ExecutorService executor = Executors.newSingleThreadExecutor();
      CountDownLatch release = new CountDownLatch(1);
      try {
         // The only worker is busy, so the runner's task waits in the executor's queue.
         executor.execute(() -> {
            try {
               release.await();
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
            }
         });
         SingleRunner<String> runner =
               SingleRunner.newBuilder(() -> "value").executorService(executor).build();
         assertThrows(TimeoutException.class, () -> runner.get(100, TimeUnit.MILLISECONDS));

         runner.cancelIfRunning(false);
         release.countDown();

         assertEquals("value", assertTimeoutPreemptively(Duration.ofSeconds(5), () -> runner.get()));
      } finally {
         release.countDown();
         executor.shutdownNow();
      }
   }
}
