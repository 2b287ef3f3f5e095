/*
 * Periodically logs memory, class and thread usage for the running JVM, and only does so when this
 * class's logger has info enabled and a positive delay is configured. The constructor logs OS and
 * Java details once, then schedules UsageStatsLoggerTask on a fixed delay. Each run reads the
 * memory and thread MX beans and calls gatherThreadsStatistics, which counts thread states and
 * logs a per-pool table. With debug enabled it may also find deadlocks or take a full thread dump.
 * The run merges the returned ThreadStatistics into one info message, then passes the thread bean
 * to the thread usage dumper; shutdown stops the scheduler.
 */
package com.vmware.vise.util.debug;

import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.concurrent.ThreadUtil;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.debug.thread.ThreadUsageDumper;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides statistics for current system state
 *
 * <ul>
 * <li>Currently the information is resolved on schedulled interval basis and
 * written to log info</li> </ul>
 *
 */
public class SystemUsageMonitor {
   /**
    * Both whether the monitor starts at all and whether deadlock detection and full dumps run
    * depend on this logger's info and debug levels.
    */
   private static final Log _logger = LogFactory
         .getLog(SystemUsageMonitor.class);
   /**
    * The per-pool state table is written to this string-named logger rather than the class logger,
    * so it is filtered and routed under its own category.
    */
   private static final Log _threadPoolsLogger = LogFactory.getLog("ThreadPoolsLogger");

   /**
    * Three positional arguments, in this order: heap usage text, non-heap usage text and the
    * loaded class count, which %3$d requires to be an integral value.
    */
   private static String USAGE_FORMAT =
       "\n Heap     : %1$s\n non-Heap : %2$s"
     + "\n No of loaded classes: %3$d"
     ;

   /**
    * Ten positional arguments, supplied in run in this exact order: live non-daemon count, peak,
    * daemon count, Tomcat request threads, then blocked and waiting totals, then Data Service and
    * Logback blocked and waiting pairs.
    */
   private static String THREAD_USAGE_FORMAT =
     "\n Live Thread Count(w/o the live daemon threads): %1$d\n" +
     " Peak Thread Count: %2$d\n" +
     " Daemon Thread Count: %3$d\n" +
     "\n Tomcat Request-Processing Threads Count: %4$d\n" +
     " Blocked threads: %5$d\n" +
     " Waiting threads: %6$d\n" +
     " Threads blocked in Data Service: %7$d\n"+
     " Threads waiting in Data Service: %8$d\n" +
     " Threads blocked in Logback: %9$d\n" +
     " Threads waiting in Logback: %10$d";

   /**
    * Stays null when the monitor was not started; shutdown relies on that null check.
    */
   private ScheduledExecutorService _execService;
   /**
    * Stays null when info logging is off, because the constructor returns before assigning it.
    */
   private ThreadUsageDumper _threadDumper;

   /**
    * When info logging is disabled, this returns at once, so no field is set and configService is
    * not even validated.
    */
   public SystemUsageMonitor(@Nonnull ConfigurationService configService,
         @Nullable ScheduledExecutorService execService) {
      if (!_logger.isInfoEnabled()) {
         //Make SystemUsageMonitor work only if the logger is info enabled
         return;
      }
      Validate.notNull(configService);

      // The delay is in seconds; -1 is the default when the property is missing.
      long delayBetweenExecutionsInSeconds = PropertyUtil.getLongProperty(
            configService, "SystemUsageMonitor.delayBetweenExecutions", -1);

      _threadDumper = new ThreadUsageDumper(configService);

      // A delay of zero or less, including the default -1 when the property is absent, disables
      // periodic logging.
      if (delayBetweenExecutionsInSeconds > 0) {
         // Basic system info is logged once, before the first scheduled run.
         writeSystemInfo();
         // A supplied executor is stored as is, so shutdown later calls shutdownNow on it as well,
         // not only on the executor created here.
         if (execService != null) {
            _execService = execService;
         } else {
            // Create own scheduller
            _execService = Executors
                  .newSingleThreadScheduledExecutor(new WorkerThreadFactory(
                        "system-usage-monitor"));
         }
         Runnable task = new UsageStatsLoggerTask();
         // An initial delay of 0 gives a first report at once. A fixed delay counts from the end
         // of one run to the start of the next, so slow runs never overlap.
         _execService.scheduleWithFixedDelay(task, 0,
               delayBetweenExecutionsInSeconds, TimeUnit.SECONDS);
      }
      else {
         _logger.info(SystemUsageMonitor.class.getSimpleName() + " was not started");
      }
   }

   /**
    * Safe to call whether or not the monitor started; when started it interrupts a running stats
    * task and drops pending runs.
    */
   public void shutdown() {
      // The executor is not set when the monitor was not started
      if (_execService != null) {
         _execService.shutdownNow();
      }
   }

   /**
    * Only SecurityException is caught here; any other exception propagates out of the constructor.
    */
   private void writeSystemInfo() {
      try {
         OperatingSystemMXBean osMXBean = ManagementFactory
               .getOperatingSystemMXBean();

         StringBuilder sysInfo = new StringBuilder();
         sysInfo.append("System info :");

         sysInfo.append("\n OS - ");
         sysInfo.append(osMXBean.getName());

         sysInfo.append("\n Arch - ");
         sysInfo.append(osMXBean.getArch());

         sysInfo.append("\n Java Version - ");
         // java.version is appended as an Object, so an absent property would print as "null".
         sysInfo.append(System.getProperties().get("java.version"));

         _logger.info(sysInfo.toString());
      } catch (SecurityException ex) {
         // No permissions to get info
         _logger.error("Exception in writing basic system info.", ex);
      }
   }

   /**
    * Walks the given threads once to count states and classify blocked or waiting threads by their
    * stack. It logs the pool table as a side effect and returns everything else in a
    * ThreadStatistics.
    */
   static ThreadStatistics gatherThreadsStatistics(Thread[] threads) {
      int tomcatRequestProcessingThreadsCount = 0;

      int blockedThreadsCount = 0;
      int waitingThreadsCount = 0;
      int blockedDataServiceThreadsCount = 0;
      int blockedLogbackThreadsCount = 0;
      int waitingDataServiceThreadsCount = 0;
      int waitingLogbackThreadsCount = 0;

      // Both stay null unless a deadlock or a threshold triggers a full dump below.
      ThreadInfo[] threadInfos = null;
      String reasonForThreadInfos = null;

      // Collect the threads per thread pools
      Map<String, Map<Thread.State, Integer>> threadPools = new HashMap<String, Map<Thread.State, Integer>>();

      //calculate some statistics using a single pass over the threads
      for (Thread thread : threads) {

         // The state is read once and reused for the pool table and the counters, so one thread
         // cannot be counted in two states if it changes meanwhile.
         Thread.State threadState = thread.getState();
         String threadName = thread.getName();

         // Process for threadpools
         int lastIndexForThreadPoolName = threadName.lastIndexOf('-');
         // The pool key is the name up to the last dash: "http-bio-8080-exec-12" gives
         // "http-bio-8080-exec". A name with no dash, such as "main", becomes its own key.
         if (lastIndexForThreadPoolName == -1)
            lastIndexForThreadPoolName = threadName.length();
         String threadPool = threadName.substring(0, lastIndexForThreadPoolName);
         Map<Thread.State, Integer> threadpoolStats = threadPools.get(threadPool);
         if (threadpoolStats == null) {
            // Every state is seeded with 0 so the increment below and the table formatting never
            // meet a null entry.
            threadpoolStats = new EnumMap<Thread.State, Integer>(Thread.State.class);
            for (Thread.State state : Thread.State.values()) {
               threadpoolStats.put(state, 0);
            }

            threadPools.put(threadPool, threadpoolStats);
         }

         threadpoolStats.put(threadState, threadpoolStats.get(threadState) + 1);

         // count the Tomcat request-processing threads
         if (threadName.startsWith("http-bio-")) {
            // The search for "-exec-" starts at index 10, past the "http-bio-" prefix. The result
            // is therefore either -1 or at least 10, and "> 0" just means found:
            // "http-bio-8080-exec-3" has it at 13 and is counted.
            int lastIndexForExecString = threadName.indexOf("-exec-", 10);
            if (lastIndexForExecString > 0) {
               tomcatRequestProcessingThreadsCount++;
            }
         }
         // NEW, RUNNABLE and TERMINATED threads skip the stack inspection through the continue;
         // only blocked or waiting threads get their stack walked.
         if (threadState == Thread.State.BLOCKED) {
            blockedThreadsCount++;
         } else if (threadState == Thread.State.WAITING
               || threadState == Thread.State.TIMED_WAITING) {
            waitingThreadsCount++;
         } else {
            continue;
         }

         // here we know that thread waits or blockes
         // now see if it is due to DataServiceImpl
         StackTraceElement[] stes = thread.getStackTrace();
         // Frames are scanned from the most recent call outward. The first frame whose class name
         // contains either substring decides the category, and the break ensures each thread is
         // counted in at most one of them.
         for (StackTraceElement ste : stes) {
            String className = ste.getClassName();
            if (className.contains("DataServiceImpl")) {
               if (threadState == Thread.State.BLOCKED) {
                  blockedDataServiceThreadsCount++;
               } else {
                  waitingDataServiceThreadsCount++;
               }
               break;
            } else if (className.contains("logback")) {
               if (threadState == Thread.State.BLOCKED) {
                  blockedLogbackThreadsCount++;
               } else {
                  waitingLogbackThreadsCount++;
               }
               break;
            }
         }
      }

      ThreadMXBean threadMXBean = ManagementFactory.getThreadMXBean();

      // see if some deadlocked threads exist
      long[] deadlockedIds = null;
      // -1 marks that deadlock detection did not run; run prints the duration only when it is zero
      // or more.
      long deadlockDetectionDuration = -1;

      boolean tooManyBlockedLoggers = false;
      boolean tooManyBlockedThreads = false;
      // The costly checks below run only at debug level, so at info level deadlockedIds stays null
      // and no full dump is taken.
      boolean debugEnabled = _logger.isDebugEnabled();

      if (debugEnabled) {
         // in the case of debug enabled we run:
         // * deadlock detection to get possibly deadlocked IDs
         // * check for too much blocked loggers and/or threads detected
         long start = System.nanoTime();
         // findDeadlockedThreads returns null when no threads are deadlocked, which keeps the dump
         // condition below false in that case.
         deadlockedIds = threadMXBean.findDeadlockedThreads();
         // The conversion truncates, so a detection that takes under one millisecond is reported
         // as 0 ms.
         deadlockDetectionDuration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
         // check for some thresholds in order to see if we need a full dump
         // are there too much blocked loggers?
         tooManyBlockedLoggers = (blockedLogbackThreadsCount > 7);
         // are there too much blocked threads?
         tooManyBlockedThreads = (blockedThreadsCount > 150);
      }

      // Take a record of the stack traces of all the live threads only if
      // deadlocked threads were found or too many threads or loggers are blocked
      if (deadlockedIds != null
            || tooManyBlockedLoggers
            || tooManyBlockedThreads) {
         // generate the full thread dump
         threadInfos = threadMXBean.dumpAllThreads(true, true);

         // When several triggers hold, the reason reflects only the first of deadlock, blocked
         // loggers, blocked threads.
         if (deadlockedIds != null) {
            reasonForThreadInfos = "Deadlocked threads detected";
         } else if (tooManyBlockedLoggers) {
            reasonForThreadInfos = "Too many blocked loggers";
         } else if (tooManyBlockedThreads) {
            // The message uses the actual count, so 163 blocked threads reads "More than 163
            // blocked threads".
            reasonForThreadInfos = "More than " + blockedThreadsCount + " blocked threads";
         }
      }

      // Build the thread pool statistics info
      StringBuilder threadPoolsStatisticsBuilder = 
            new StringBuilder("DUMPING_THREAD_POOLS_STATISTICS:\n")
                .append("-------------------------------------------------------------------------------------------------------------------------------------\n")
                .append(String.format("%-78s|%-3s|%-8s|%-7s|%-7s|%-13s|%-10s|\n", "ThreadPoolName","NEW","RUNNABLE","BLOCKED","WAITING","TIMED_WAITING","TERMINATED"))
                .append("-------------------------------------------------------------------------------------------------------------------------------------\n");

      // The map is a HashMap, so pool rows appear in no defined order from one run to the next.
      for (Map.Entry<String, Map<Thread.State, Integer>> entry : threadPools.entrySet()) {
         Map<Thread.State, Integer> entryValue = entry.getValue();
         threadPoolsStatisticsBuilder.append(String.format("%-78s|%-3d|%-8d|%-7d|%-7d|%-13d|%-10d|\n",
            entry.getKey(),
            entryValue.get(Thread.State.NEW),
            entryValue.get(Thread.State.RUNNABLE),
            entryValue.get(Thread.State.BLOCKED),
            entryValue.get(Thread.State.WAITING),
            entryValue.get(Thread.State.TIMED_WAITING),
            entryValue.get(Thread.State.TERMINATED)));
      }
      threadPoolsStatisticsBuilder.append("-------------------------------------------------------------------------------------------------------------------------------------\n");
      // The table is logged on every call, whatever the debug level.
      _threadPoolsLogger.info(threadPoolsStatisticsBuilder);

      return new ThreadStatistics(tomcatRequestProcessingThreadsCount,
         blockedThreadsCount, waitingThreadsCount,
         blockedDataServiceThreadsCount,waitingDataServiceThreadsCount,
         blockedLogbackThreadsCount, waitingLogbackThreadsCount,
         deadlockedIds, deadlockDetectionDuration,
         threadInfos, reasonForThreadInfos);
   }

   /**
    * An inner class so that each run can use the enclosing monitor's _threadDumper.
    */
   private class UsageStatsLoggerTask implements Runnable {
      @Override
      public void run() {
         // Marks the start so the reported elapsed time covers gathering and formatting but not
         // the thread dumper call.
         long startTimeNanos = System.nanoTime();
         try {

            MemoryMXBean memBean = ManagementFactory.getMemoryMXBean();
            // A null bean ends the run silently, with nothing logged for that interval.
            if (memBean == null) {
               return;
            }

            MemoryUsage heapUsage = memBean.getHeapMemoryUsage();
            MemoryUsage nonHeapUsage = memBean.getNonHeapMemoryUsage();
            String usageStr = String.format(USAGE_FORMAT, heapUsage.toString(),
                  nonHeapUsage.toString(),
                  ManagementFactory.getClassLoadingMXBean()
                        .getLoadedClassCount());

            ThreadMXBean txBean = ManagementFactory.getThreadMXBean();
            if (txBean == null) {
               return;
            }
            int daemonThreadCount = txBean.getDaemonThreadCount();
            int peakThreadCount = txBean.getPeakThreadCount();
            int threadCount = txBean.getThreadCount();
            // Non-daemon count: 120 threads, of which 80 are daemons, gives 40.
            int liveThreadCount = threadCount - daemonThreadCount;

            Thread[] allThreads = ThreadUtil.getAllThreads();
            // The counts here come from the thread array, while the daemon, peak and total figures
            // above come from the MX bean, so the two sets can differ slightly.
            ThreadStatistics threadStats = gatherThreadsStatistics(allThreads);
            String threadUsage = String.format(THREAD_USAGE_FORMAT,
                  liveThreadCount,
                  peakThreadCount, daemonThreadCount,
                  threadStats._tomcatRequestProcessingThreadsCount,
                  threadStats._blockedThreadsCount,
                  threadStats._waitingThreadsCount,
                  threadStats._blockedDataServiceThreadsCount,
                  threadStats._waitingDataServiceThreadsCount,
                  threadStats._blockedLogbackThreadsCount,
                  threadStats._waitingLogbackThreadsCount);

            StringBuilder sb = new StringBuilder(1000);
            // 1048576 is bytes per MB, so 268435456 bytes used prints as 256.00 MB; threads is the
            // bean's total, daemons included.
            sb.append(String.format("Summary: heap = %1$.2f MB, threads = %2$d",
                  heapUsage.getUsed() / 1048576.0,
                  threadCount));

            sb.append(usageStr);
            sb.append(threadUsage);

            if (threadStats._deadlockDetectionDurationInMillis >= 0) {
               sb.append("\n Deadlock detection was executed in ")
                     .append(threadStats._deadlockDetectionDurationInMillis)
                     .append(" milliseconds");
            }

            ThreadInfo[] threadInfos = threadStats._threadInfos;

            if (threadStats._deadlockedThreadIds != null) {
               sb.append("Deadlocked thread IDs: ")
                     .append(Arrays.toString(threadStats._deadlockedThreadIds));
            }

            // dump the thread stack traces, if needed are we having threads
            // to dump?
            if (threadInfos != null) {
               // A blank line separates the summary from the optional reason and the stack dumps.
               sb.append('\n').append('\n');

               if (threadStats._reasonForThreadInfos != null) {
                  sb.append(threadStats._reasonForThreadInfos);
                  sb.append('\n');
                  sb.append('\n');
               }

               String sThreadInfo;

               for (ThreadInfo threadInfo : threadInfos) {
                  sThreadInfo = threadInfo.toString();
                  sb.append(sThreadInfo);
               }
            }
            // Measured before the dumper runs, so the dumper's own time is not included.
            long elapsedTimeBeforeThreadDumper = TimeUnit.NANOSECONDS.toMillis(
                  System.nanoTime() - startTimeNanos);
            sb.append('\n').append('\n').append(" Elapsed time: ")
                  .append(elapsedTimeBeforeThreadDumper)
                  .append(" ms");
            _logger.info(sb.toString());
            // Called after the summary is logged, so a failure here still leaves this interval's
            // summary in the log.
            _threadDumper.dumpThreadsIfNeeded(txBean);

         } catch (Exception e) {
            // Catching Exception keeps the scheduled task alive: an exception escaping a
            // scheduleWithFixedDelay task would cancel all later runs.
            _logger.error("Failed to log system usage statistics", e);
         }
      }
   }

   /**
    * An immutable holder for the result of gatherThreadsStatistics; the array arguments are stored
    * by reference, not copied.
    */
   static class ThreadStatistics {
      private final int _tomcatRequestProcessingThreadsCount;
      private final int _blockedThreadsCount;
      private final int _waitingThreadsCount;
      private final int _blockedDataServiceThreadsCount;
      private final int _waitingDataServiceThreadsCount;
      private final int _blockedLogbackThreadsCount;
      private final int _waitingLogbackThreadsCount;
      /**
       * Null when detection did not run or found no deadlock.
       */
      private final long[] _deadlockedThreadIds;
      private final long _deadlockDetectionDurationInMillis;
      /**
       * Null unless a deadlock or threshold triggered a full dump; the reason field is set only
       * together with it.
       */
      private final ThreadInfo[] _threadInfos;
      private final String _reasonForThreadInfos;

      public ThreadStatistics(
            int tomcatRequestProcessingThreadsCount,
            int blockedThreadsCount,
            int waitingThreadsCount,
            int blockedDataServiceThreadsCount,
            int waitingDataServiceThreadsCount,
            int blockedLogbackThreadsCount,
            int waitingLogbackThreadsCount,
            @Nullable long[] deadlockedThreadIds,
            long deadlockDetectionDurationInMillis,
            @Nullable ThreadInfo[] threadInfos,
            @Nullable String reasonForThreadInfos) {
         _tomcatRequestProcessingThreadsCount =
            tomcatRequestProcessingThreadsCount;

         _blockedThreadsCount = blockedThreadsCount;
         _waitingThreadsCount = waitingThreadsCount;
         _blockedDataServiceThreadsCount = blockedDataServiceThreadsCount;
         _waitingDataServiceThreadsCount = waitingDataServiceThreadsCount;
         _blockedLogbackThreadsCount = blockedLogbackThreadsCount;
         _waitingLogbackThreadsCount = waitingLogbackThreadsCount;
         _deadlockedThreadIds = deadlockedThreadIds;
         _deadlockDetectionDurationInMillis = deadlockDetectionDurationInMillis;
         _threadInfos = threadInfos;
         _reasonForThreadInfos = reasonForThreadInfos;
      }

      /**
       * Only these two counts have getters; the enclosing class reads the other fields directly.
       */
      public int getTomcatRequestProcessingThreadsCount() {
         return _tomcatRequestProcessingThreadsCount;
      }

      public int getBlockedDataServiceThreadsCount() {
         return _blockedDataServiceThreadsCount;
      }
   }
}
