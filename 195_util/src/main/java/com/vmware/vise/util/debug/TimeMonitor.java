package com.vmware.vise.util.debug;

import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Measures how long an operation takes from {@link #init()} and logs it.
 */
public class TimeMonitor {
   private static final Log _logger = LogFactory.getLog(TimeMonitor.class);

   /**
    * Timing starts at construction, so init() is only needed to restart it.
    */
   private long _startNanos = System.nanoTime();

   /** Starts (or restarts) the measurement. */
   public void init() {
      _startNanos = System.nanoTime();
   }

   /** Nanoseconds since {@link #init()}. */
   public long getElapsedNanos() {
      // nanoTime differences measure elapsed time only; they are not wall-clock time.
      return System.nanoTime() - _startNanos;
   }

   /** Logs the time the operation took so far. */
   public void logTime(String operation) {
      // toMillis truncates: 999,999 nanos logs as 0 ms.
      _logger.info(operation + " took " + TimeUnit.NANOSECONDS.toMillis(getElapsedNanos()) + " ms");
   }

   /**
    * Logs the time an implementation of a type took, only when it exceeds the threshold
    * (nanoseconds).
    */
   public void logTimeIfExceeding(long thresholdNanos, String operation, Class<?> type,
         Object implementation) {
      long elapsed = getElapsedNanos();
      // Strictly greater: a time equal to the threshold is not logged.
      if (elapsed > thresholdNanos) {
         _logger.warn(operation + ": " + type.getSimpleName() + " " + implementation + " took "
               + TimeUnit.NANOSECONDS.toMillis(elapsed) + " ms");
      }
   }
}
