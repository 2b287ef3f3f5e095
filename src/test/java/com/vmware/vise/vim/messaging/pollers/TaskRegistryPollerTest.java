package com.vmware.vise.vim.messaging.pollers;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;
import com.vmware.vise.vim.messaging.BifrostPartialUpdateHandler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

/**
 * The recent tasks poller keeps polling the task registry while handlers are registered.
 */
class TaskRegistryPollerTest {

   @Test
   void pollingGoesOnAfterAHandlerThrows() throws Exception {
      AtomicInteger sends = new AtomicInteger();
      ThreadPoolExecutor live = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(10), r -> {
               Thread t = new Thread(r);
               t.setUncaughtExceptionHandler((thread, e) -> { });
               return t;
            });
      ScheduledThreadPoolExecutor polling = new ScheduledThreadPoolExecutor(1);
      try {
         TaskRegistryPoller poller = new TaskRegistryPoller(() -> {
            PartialUpdate<ClientTaskInfo> update = PartialUpdate.empty();
            update.updates.add(PartialUpdateItem.of("task-1", new ClientTaskInfo()));
            return update;
         }, live, polling, 10, TimeUnit.MILLISECONDS);
         poller.init();
         poller.addUpdateHandler(new BifrostPartialUpdateHandler(null, null, null, "client-1") {
            @Override
            public boolean sendPartialUpdate(PartialUpdate<?> update) {
               sends.incrementAndGet();
               throw new IllegalStateException("the channel is closed");
            }
         });

         long end = System.currentTimeMillis() + 2000;
         while (sends.get() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
         }
         assertTrue(sends.get() >= 3, "updates sent: " + sends.get());
      } finally {
         polling.shutdownNow();
         live.shutdownNow();
      }
   }
}
