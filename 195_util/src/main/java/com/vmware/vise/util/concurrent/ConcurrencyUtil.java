package com.vmware.vise.util.concurrent;

import com.google.common.base.Preconditions;
import com.vmware.vise.util.RuntimeExecutionException;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * Contains common operations used when dealing with concurrency.
 */
public class ConcurrencyUtil {

   /**
    * Five seconds, expressed in nanoseconds.
    */
   public static final long TASK_WAIT_TIME_THRESHOLD_IN_NANOS = TimeUnit.SECONDS.toNanos(5);

   // Name of the internal property that enables additional thread pool diagnostics.
   public static final String PROP_NAME__THREAD_POOL_ADDITIONAL_DIAGNOSTICS_ENABLED = "threadPool.additionalDiagnostics.enabled";

   /**
    * Polls for an event every supplied time interval until it happens or times out.
    *
    * @param event not {@code null} {@link Callable} that checks if a given event has happened.
    * The callable should return {@code true} if the event has happened; a {@code null} result ends the polling.
    * The exceptions thrown by the callable would be wrapped into {@link RuntimeExecutionException}.
    * @param timeoutInMillis the overall time in milliseconds to poll for the event; zero or negative means
    * no timeout.
    * @param pollIntervalInMillis the time in milliseconds specifying how often to check for an event.
    * Must be greater than zero.
    * @return {@code true} if the event happened within the timeout period, otherwise {@code false}.
    * @throws IllegalArgumentException if pollIntervalInMillis is less than or equal to zero.
    */
   public static boolean pollForEvent(@Nonnull Callable<Boolean> event, long timeoutInMillis, @Nonnegative long pollIntervalInMillis)
         throws RuntimeExecutionException, InterruptedException {

      Preconditions.checkNotNull(event, "event is null");

      Preconditions.checkArgument(pollIntervalInMillis > 0, "pollIntervalInMillis must be positive");

      Boolean eventHasHappened;
      try {
         // The event is checked once before any sleep, so an event that has already happened
         // returns without waiting.
         eventHasHappened = event.call();
      } catch (Exception e) {
         throw new RuntimeExecutionException("Event check failed", e);
      }

      // A null from the check ends polling with false, even when time is left.
      if (eventHasHappened == null) {
         return false; // no answer from the check
      }

      if (Boolean.TRUE.equals(eventHasHappened)) {
         return true; // already happened
      }

      // millisecond precision is enough for current callers
      long timeoutPoint = timeoutInMillis > 0 ? System.currentTimeMillis() + timeoutInMillis : Long.MAX_VALUE;
      do {

         long remainingTimeTillExpiration = timeoutPoint - System.currentTimeMillis();

         if (remainingTimeTillExpiration <= 0) {
            return false; // timeout
         }

         // The last sleep is shortened so that the final check still falls within the timeout.
         long sleepTime = Math.min(pollIntervalInMillis, remainingTimeTillExpiration);

         // wait for the next event check
         Thread.sleep(sleepTime);
         try {
            eventHasHappened = event.call();
         } catch (Exception e) {
            throw new RuntimeExecutionException("Event check failed", e);
         }

         if (eventHasHappened == null) {
            return false; // no answer from the check
         }
      } while (!Boolean.TRUE.equals(eventHasHappened));

      return true;
   }

   /**
    * Converts a runnable job to a callable job. The generated job will execute
    * the runnable instance and return the supplied by the caller result object.
    * 
    * @param runnable non-null runnable job.
    * @param result the result object to return after successful runnable
    *           execution, may be null
    * @return a job that executes the runnable instance and returns the result.
    */
   public static <T, S extends T> Callable<T> toCallable(
      @Nonnull final Runnable runnable, @Nullable final S result) {
      Validate.notNull(runnable);

      return new Callable<T>() {
         @Override
         public T call() {
            runnable.run();
            // Exceptions from the runnable are passed through unchanged to the caller of call.
            return result;
         }

         @Override
         public String toString() {
            // The runnable's toString is used, so logs and diagnostics show the wrapped job.
            return runnable.toString();
         }
      };
   }
}
