package com.vmware.vise.util.concurrent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Tasks of the queuing pool run on its workers.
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
}
