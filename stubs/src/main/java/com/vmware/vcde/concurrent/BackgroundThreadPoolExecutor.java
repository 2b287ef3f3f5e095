// Stand-in for the shared concurrency library's executor of background work: a fixed pool of daemon threads.
package com.vmware.vcde.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class BackgroundThreadPoolExecutor extends ThreadPoolExecutor {

   /** {@code threads} daemon threads named after {@code name}; tasks wait in an unbounded queue. */
   public BackgroundThreadPoolExecutor(int threads, String name) {
      super(threads, threads, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new java.util.concurrent.ThreadFactory() {
         private final AtomicInteger count = new AtomicInteger();

         @Override
         public Thread newThread(Runnable r) {
            Thread t = new Thread(r, name + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
         }
      });
   }
}
