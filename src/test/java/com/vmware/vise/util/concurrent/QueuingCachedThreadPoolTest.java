package com.vmware.vise.util.concurrent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Tasks of the queuing pool run on its workers; a shut-down idle-aware pool refuses new tasks.
 */
class QueuingCachedThreadPoolTest {

   @Test
   void aPoolWhoseTasksNeverExpireRunsThem() throws Exception {
      QueuingCachedThreadPool pool = new QueuingCachedThreadPool(1, Executors.defaultThreadFactory(),
            -1, TimeUnit.MILLISECONDS, 1, TimeUnit.MINUTES,
            QueuingCachedThreadPool.TaskExpirationPolicy.CANCEL, false);
      try {
         assertEquals("done", pool.submit(() -> "done").get(10, TimeUnit.SECONDS));
      } finally {
         pool.shutdownNow();
      }
   }

   @Test
   void anIdleAwarePoolThatIsShutDownRejectsNewTasks() throws Exception {
      IdleThreadsAwareThreadPoolExecutor pool = new IdleThreadsAwareThreadPoolExecutor("test", 1, 1, 1,
            TimeUnit.MINUTES, 1, Executors.defaultThreadFactory(), 100, TimeUnit.MILLISECONDS);
      pool.shutdown();
      pool.awaitTermination(10, TimeUnit.SECONDS);
      assertThrows(RejectedExecutionException.class, () -> pool.execute(() -> { }));
   }
}
