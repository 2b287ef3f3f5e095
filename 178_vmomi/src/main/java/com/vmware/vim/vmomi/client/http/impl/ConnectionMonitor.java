/*
 * Runs one background task on a single daemon thread that, at a fixed period, asks each registered
 * pool to close its expired connections. register stores a weak reference to the pool in a shared
 * queue and starts the periodic task if it is not already running. Each run walks the queue, drops
 * references whose pools were garbage collected, and calls stop when it found no live pool; stop
 * cancels the task only if the queue is then empty, and a later register starts a new one. The
 * initialized flag and the task handle change only under the CONNECTION_POOLS lock. After
 * shutdownNow the executor cannot run tasks again, so a later register throws
 * IllegalStateException.
 */
package com.vmware.vim.vmomi.client.http.impl;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A class designed to monitor for idle connections in connection pools.
 *
 */
public class ConnectionMonitor {

   private final static Log LOG = LogFactory.getLog(ConnectionMonitor.class);

   /**
    * System property read each time the executor creates a worker thread, so a value set before
    * the thread starts names it; when the property is absent, DEFAULT_THREAD_NAME is used.
    */
   public static final String THREAD_NAME_PROP = "com.vmware.vim.vmomi.client.http.cleanupThreadName";
   public static final String DEFAULT_THREAD_NAME = "VLSI-client-conn-monitor";

   public static final int DEFAULT_CLEANUP_PERIOD_IN_SECONDS = 30;
   /**
    * Integer system property giving the period in seconds; initialize falls back to
    * DEFAULT_CLEANUP_PERIOD_IN_SECONDS when it is absent, not a valid integer (Integer.getInteger
    * then returns null), zero or negative.
    */
   public static final String PERIOD_PROP = "com.vmware.vim.vmomi.client.http.cleanupPeriod";

   private static final String UNABLE_TO_INITIALISE_AS_SHUT_DOWN = "Unable to initialize ConnectionMonitor as it has been shut down.";

   /**
    * True while a cleaner task is scheduled; volatile so the early return in initialize sees
    * writes made by shutdownNow.
    */
   private static volatile boolean initialized = false;

   /**
    * One worker thread is enough because only one cleaner task is ever scheduled at a time; daemon
    * threads keep this monitor from holding the JVM open.
    */
   static final ScheduledThreadPoolExecutor EXECUTOR =
         new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable r) {
               final String name =
                     System.getProperty(THREAD_NAME_PROP, DEFAULT_THREAD_NAME);
               if (LOG.isTraceEnabled()) {
                  LOG.trace(String.format(
                        "Starting thread %s to monitor for expired connections",
                        name));
               }
               final Thread t = new Thread(r, name);
               t.setDaemon(true);
               return t;
            }
         });

   static {
      // The keep-alive must be positive before allowCoreThreadTimeOut(true), which rejects a zero
      // keep-alive; together they let the single core thread end when idle instead of living
      // forever.
      EXECUTOR.setKeepAliveTime(30, TimeUnit.SECONDS);
      EXECUTOR.allowCoreThreadTimeOut(true);
   }

   /**
    * Weak references let a pool that nothing else refers to be garbage collected while still
    * registered; closeConnections removes the cleared entries.
    */
   private static final ConcurrentLinkedQueue<WeakReference<CleanableConnectionPool>> CONNECTION_POOLS =
         new ConcurrentLinkedQueue<WeakReference<CleanableConnectionPool>>();
   /**
    * Handle of the scheduled cleaner, kept so stop can cancel it; null while nothing is scheduled.
    */
   private static ScheduledFuture<?> task;

   /**
    * Adding the pool and calling initialize under one lock means a cleaner run that calls stop
    * cannot cancel the task between the add and the start check, because stop holds the same lock
    * and re-checks that the queue is empty.
    */
   static void register(final CleanableConnectionPool pool) {
      if (pool == null) {
         throw new NullPointerException("pool cannot be null");
      }
      if (LOG.isDebugEnabled()) {
         LOG.debug(String.format(
               "A connection pool (%h) is being added for monitoring", pool));
      }
      synchronized (CONNECTION_POOLS) {
         CONNECTION_POOLS.add(new WeakReference<ConnectionMonitor.CleanableConnectionPool>(
               pool));
         initialize();
      }
   }

   /**
    * Must be called with the CONNECTION_POOLS lock held; does nothing while a task is already
    * scheduled. For example, with the period property set to 0 the period becomes 30, so the first
    * run comes 30 seconds after scheduling and then every 30 seconds.
    */
   private static void initialize() {
      if (initialized) {
         return;
      }
      if (EXECUTOR.isShutdown()) {
         throw new IllegalStateException(
               UNABLE_TO_INITIALISE_AS_SHUT_DOWN);
      }

      LOG.trace("Starting to monitor connection pools for expired connections");
      Integer period = Integer.getInteger(PERIOD_PROP);
      if (period == null || period.intValue() <= 0) {
         period = DEFAULT_CLEANUP_PERIOD_IN_SECONDS;
      }
      // The thread keep-alive is set to the chosen period, replacing the 30 seconds set in the
      // static block.
      EXECUTOR.setKeepAliveTime(period.intValue(), TimeUnit.SECONDS);
      task =
            EXECUTOR.scheduleAtFixedRate(new ConnectionCleaner(), period,
                  period, TimeUnit.SECONDS);
      initialized = true;
   }

   /**
    * Clearing the queue first is what lets stop cancel the task, since stop does nothing while any
    * registration remains.
    */
   static void reset() {
      synchronized (CONNECTION_POOLS) {
         CONNECTION_POOLS.clear();
         stop();
      }
   }

   /**
    * Shuts down the clean-up thread immediately.
    *
    * @see ScheduledThreadPoolExecutor#shutdownNow()
    */
   public static void shutdownNow() {
      // Resetting the flag here sends the next register into the isShutdown check, which throws
      // because the executor cannot be restarted.
      synchronized (CONNECTION_POOLS) {
         EXECUTOR.shutdownNow();
         initialized = false;
      }
   }

   /**
    * Caller holds the CONNECTION_POOLS lock. Removing the cancelled future from the executor queue
    * keeps it from lingering there until its next trigger time.
    */
   private static void stop() {
      if (!initialized || !CONNECTION_POOLS.isEmpty()) {
         return;
      }
      LOG.trace("Stopping connection monitoring");
      initialized = false;
      task.cancel(false);
      EXECUTOR.getQueue().remove(task);
      task = null;
   }

   /**
    * A task whose single purpose it is to clean-up expired connections.
    */
   private static class ConnectionCleaner implements Runnable {

      /**
       * Any RuntimeException is caught and logged because an exception escaping a fixed-rate task
       * would stop all its later runs.
       */
      @Override
      public void run() {
         try {
            LOG.trace("Starting to clean-up expired VLSI-client connections");
            final int cleanedUp = closeConnections();
            if (LOG.isDebugEnabled()) {
               LOG.debug(String.format("Cleaned-up %s connection pool(s)",
                     cleanedUp));
            }
            // Zero means this pass found no live pool; stop still re-checks under the lock, so a
            // pool registered meanwhile keeps the task running.
            if (cleanedUp == 0) {
               synchronized (CONNECTION_POOLS) {
                  stop();
               }
            }
         } catch (final RuntimeException e) {
            LOG.error(
                  "An exception occured while iterating over the"
                        + "VLSI-client connection pools", e);
         }
      }

      /**
       * Counts live pools visited, not connections closed. For a queue of [A, cleared, B] it
       * removes the cleared entry, calls A and B, and returns 2; i only supplies the position
       * shown in the trace message. The queue's iterator tolerates concurrent register calls.
       */
      private int closeConnections() {
         int i = 0;
         int cleanedUp = 0;
         final Iterator<WeakReference<CleanableConnectionPool>> cpIterator =
               CONNECTION_POOLS.iterator();
         // shutdownNow interrupts the worker thread, so this check ends the pass early instead of
         // visiting the remaining pools.
         while (cpIterator.hasNext()
               && !Thread.currentThread().isInterrupted()) {
            i++;
            final WeakReference<CleanableConnectionPool> cpRef =
                  cpIterator.next();
            final CleanableConnectionPool cp = cpRef.get();
            if (cp == null) {
               if (LOG.isTraceEnabled()) {
                  LOG.trace(String.format(
                        "Removing GCed connection pool at position %s of"
                              + " the pools queue", i - 1));
               }
               cpIterator.remove();
            } else {
               if (LOG.isTraceEnabled()) {
                  LOG.trace(String.format(
                        "Closing expired connections for pool %h", cp));
               }
               try {
                  cp.closeExpiredConnections();
               } catch (final RuntimeException e) {
                  if (LOG.isWarnEnabled()) {
                     LOG.warn(
                           String.format("Unable to clean-up expired"
                                 + " connections for pool %h", cp), e);
                  }
               }
               cleanedUp++;
            }
         }

         return cleanedUp;
      }
   }

   /**
    * A connection pool for which we can clean up expired connections.
    *
    */
   public static interface CleanableConnectionPool {
      void closeExpiredConnections();
   }
}
