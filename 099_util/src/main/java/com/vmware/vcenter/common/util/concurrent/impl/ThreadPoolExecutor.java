package com.vmware.vcenter.common.util.concurrent.impl;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread pool whose threads are named with a prefix and a number; idle threads above the core size end after
 * the keep-alive time (seconds); tasks wait in a queue of the given size (Integer.MAX_VALUE: unbounded).
 */
public class ThreadPoolExecutor extends java.util.concurrent.ThreadPoolExecutor {

   public ThreadPoolExecutor(String threadNamePrefix, int coreNumThreads, int maxNumThreads, int threadKeepAliveSecs,
         int queueSize) {
      // Integer.MAX_VALUE picks an unbounded LinkedBlockingQueue, and every other size goes to
      // ArrayBlockingQueue, which rejects sizes below 1. With the unbounded queue,
      // java.util.concurrent.ThreadPoolExecutor never starts threads beyond coreNumThreads,
      // because queuing always succeeds.
      this(threadNamePrefix, coreNumThreads, maxNumThreads, threadKeepAliveSecs,
            queueSize == Integer.MAX_VALUE ? new LinkedBlockingQueue<>() : new ArrayBlockingQueue<>(queueSize),
            namedThreads(threadNamePrefix));
   }

   public ThreadPoolExecutor(String threadNamePrefix, int coreNumThreads, int maxNumThreads, int threadKeepAliveSecs,
         BlockingQueue<Runnable> queue, ThreadFactory threadFactory) {
      // A null factory falls back to the same prefix-numbered threads as the other constructor.
      super(coreNumThreads, maxNumThreads, threadKeepAliveSecs, TimeUnit.SECONDS, queue,
            threadFactory != null ? threadFactory : namedThreads(threadNamePrefix));
   }

   private static ThreadFactory namedThreads(String prefix) {
      AtomicInteger count = new AtomicInteger();
      // Numbering starts at 1 for each factory, so prefix "worker" gives "worker-1", "worker-2".
      // The counter is atomic because the pool may create threads concurrently.
      return r -> new Thread(r, prefix + "-" + count.incrementAndGet());
   }
}
