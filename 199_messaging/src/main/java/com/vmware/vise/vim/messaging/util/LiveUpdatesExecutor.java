/*
 * Runs submitted tasks one at a time, in queue order, on a shared ThreadPoolExecutor. Whichever
 * execute call flips the running flag from false to true submits a single drain task. That task
 * runs queued tasks until the queue is empty, then clears the flag.
 */
package com.vmware.vise.vim.messaging.util;

import com.vmware.vise.util.ValidationUtil;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LiveUpdatesExecutor implements Executor {

   private static final Log _logger =
         LogFactory.getLog(LiveUpdatesExecutor.class);

   /**
    * Once this many tasks are counted, execute logs an error and drops the new task.
    */
   private final static int QUEUE_LIMIT = 2048;
   private final ConcurrentLinkedQueue<Runnable> _queue = new ConcurrentLinkedQueue<Runnable>();
   /**
    * Mirrors the queue size so the limit check avoids ConcurrentLinkedQueue.size(), which walks
    * the whole queue.
    */
   private final AtomicInteger _queuedTasks = new AtomicInteger(0);

   private final ThreadPoolExecutor _executor;

   private boolean offer(Runnable runnable) {
      if (_queuedTasks.get() >= QUEUE_LIMIT) {
         _logger.error("Queue size full. Number of queued tasks for user:" + QUEUE_LIMIT);
         return false;
      }
      _queuedTasks.incrementAndGet();
      return _queue.offer(runnable);
   }

   private Runnable poll() {
      Runnable runnable = _queue.poll();
      if (runnable != null) {
         _queuedTasks.decrementAndGet();
      }
      return runnable;
   }

   /**
    * Stays true while a drain task is submitted or running, so at most one drain runs at a time.
    */
   private final AtomicBoolean _isTaskExecuting = new AtomicBoolean(false);

   public LiveUpdatesExecutor(ThreadPoolExecutor executor) {
      ValidationUtil.paramsNotNull(executor);
      _executor = executor;
   }

   @Override
   public void execute(Runnable runnable) {
      if (!offer(runnable)) {
         _logger.error("Couldn't execute the task!");
         return;
      }
      // Only the caller that wins this swap submits a drain; the other callers rely on that drain
      // to reach their tasks.
      if (_isTaskExecuting.compareAndSet(false, true)) {
         try {
            _executor.submit(new Runnable() {
               @Override
               public void run() {
                  if (!_isTaskExecuting.get()) {
                     _logger.error("Invalid _taskExecutingFlag before processing " +
                           "the queue. Expected true.");
                  }
                  processQueue();
                  if (!_isTaskExecuting.compareAndSet(true, false)) {
                     _logger.error("Invalid _taskExecutingFlag after processed " +
                           "the queue. Expected true.");
                  }
                  // A task queued after the drain's last poll, but before the flag cleared, saw
                  // the flag set and submitted nothing; this poll catches it and starts a new
                  // drain.
                  Runnable runnable = poll();
                  if (runnable != null) {
                     execute(runnable);
                  }
               }
            });
         } catch (RejectedExecutionException e) {
            _logger.error("Rejected execution:", e);
            // Clearing the flag lets a later execute retry; the task stays queued.
            _isTaskExecuting.set(false);
         }
      }
   }

   private void processQueue() {
      Runnable runnable = null;
      while ((runnable = poll()) != null) {
         try {
            runnable.run();
         } catch (Exception e) {
            _logger.error("Error running task:", e);
         }
      }
   }
}
