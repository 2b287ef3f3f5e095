package com.vmware.vise.util.concurrent;

import com.vmware.vise.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Condition;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * Provides utility methods with regard to blocking functionality.
 */
public final class BlockingUtil {

   /**
    * Similar to {@link CountDownLatch#await()} but ignoring {@link InterruptedException}s. InterruptedException
    * will be consumed and re-applied on the interrupted status of the current thread at the end of the method's
    * execution.
    */
   public static void awaitUninterruptibly(CountDownLatch latch) {
      Validate.notNull(latch);

      boolean interrupted = false;

      try {
         // The wait is retried after each interrupt. The interrupt status is restored only once
         // the latch opens, so a blocking call made after this one still sees it.
         while (true) {
            try {
               latch.await();
               return;
            } catch (InterruptedException e) {
               interrupted = true;
            }
         }
      } finally {
         if (interrupted) {
            Thread.currentThread().interrupt(); // mark current thread as interrupted
         }
      }
   }

   /**
    * Similar to {@link CountDownLatch#await(long, TimeUnit)} but consumes
    * {@link InterruptedException} and interrupt current thread.
    * 
    * @return whether the count reached zero and false if the waiting time
    *         elapsed before the count reached zero.
    */
   public static boolean await(CountDownLatch latch, long timeout, TimeUnit unit) {
      Validate.notNull(latch);

      try {
         return latch.await(timeout, unit);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         // An interrupt gives false here, the same result as a timeout. Callers can tell the two
         // apart only from the thread's interrupt status.
         return false;
      }
   }

   /**
    * Similar to {@link Condition#await()} but consumes {@link InterruptedException} and interrupt the current
    * thread.
    * 
    * @return whether true if the condition was signalled before timeout or false, if timeout expired.
    */
   public static boolean await(Condition condition, long timeout, TimeUnit unit) {
      Validate.notNull(condition);

      try {
         return condition.await(timeout, unit);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         return false;
      }
   }

   /**
    * Similar to {@link Future#get()} but ignoring {@link InterruptedException}s. InterruptedException
    * will be consumed and re-applied on the interrupted status of the current thread at the end of the method's
    * execution.
    * 
    * @throws ExecutionException if the computation threw an exception.
    */
   public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
      Validate.notNull(future);

      boolean interrupted = false;

      try {
         // Retries the get on each interrupt and restores the interrupt status afterwards.
         // ExecutionException and CancellationException are passed through.
         while (true) {
            try {
               return future.get();
            } catch (InterruptedException e) {
               interrupted = true;
            }
         }
      } finally {
         if (interrupted) {
            Thread.currentThread().interrupt(); // mark current thread as interrupted
         }
      }
   }

   /**
    * Similar to {@link Future#get(long, TimeUnit)} but consumes
    * {@link InterruptedException} and interrupt current thread.
    * 
    * @throws ExecutionException if the computation threw an exception.
    * @throws TimeoutException if the wait timed out.
    */
   public static <V> V get(Future<V> future, long timeout, TimeUnit unit)
      throws ExecutionException, TimeoutException {
      Validate.notNull(future);

      try {
         return future.get(timeout, unit);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         // An interrupt gives null here, which looks the same as a null result. Check the thread's
         // interrupt status to tell them apart.
         return null;
      }
   }

   /**
    * Waits as much as the timeout argument allows for the completion of the supplied futures.
    * If the timeout argument is negative, the method would wait indefinitely.
    * 
    * @param futures not null collection of futures for which to wait.
    * @param timeout the timeout
    * @param unit the time unit of the timeout argument
    * @return non {@code null} collection of FutureResult instances.
    * @throws InterruptedException if the blocking thread was interrupted.
    */
   @Nonnull
   public static <V, F extends Future<V>> Collection<FutureResult<V, F>> get(@Nonnull Collection<F> futures,
                                                                             long timeout, @Nonnull TimeUnit unit)
      throws InterruptedException {
      Validate.notNull(futures);
      Validate.notNull(unit);

      if (futures.isEmpty()) {
         return Collections.emptyList();
      }

      // A negative timeout means no deadline at all, and the marker -1 is never read in that case.
      long timeoutNanos = unit.toNanos(timeout);
      long systemNanoTime = System.nanoTime();
      long deadline = -1;
      if (timeout >= 0) {
         deadline = systemNanoTime + timeoutNanos;
         // A very large timeout can wrap past Long.MAX_VALUE into a negative number. It is capped
         // instead, so the wait does not end at once.
         if (deadline < 0) { // overflow
            deadline = Long.MAX_VALUE;
         }
      }

      // The results keep the order of the futures. Every future gets exactly one result, holding
      // either a value or an exception.
      List<FutureResult<V, F>> futureResults = new ArrayList<FutureResult<V, F>>(futures.size());
      for (F future : futures) {
         // Once the deadline has passed, only futures that are already done are still read.
         long remainingTime = timeout >= 0 ? deadline - systemNanoTime : Long.MAX_VALUE;
         if (remainingTime <= 0 && !future.isDone()) {
            futureResults.add(new FutureResult<V, F>(future, null,
                                                     new TimeoutException("Timeout expired: " + timeout + " " +
                                                        unit.toString())));
         } else {
            try {
               V result;
               if (timeout >= 0) {
                  result = future.get(remainingTime, TimeUnit.NANOSECONDS);
               } else {
                  result = future.get();
               }
               futureResults.add(new FutureResult<V, F>(future, result, null));
            } catch (InterruptedException e) {
               // An interrupt ends the whole call. Results gathered so far are dropped.
               throw e; // re-throwing if interrupted
            } catch (Exception e) {
               // Execution, timeout and cancellation failures are kept per future, so one failure
               // does not stop the others from being read.
               futureResults.add(new FutureResult<V, F>(future, null, e));
            }
         }
         // The clock is read again after each future, so the next one gets only the time that is
         // left.
         systemNanoTime = System.nanoTime();
      }

      return futureResults;
   }

   /**
    * Waits as much as the timeout argument allows for the completion of the values from the supplied futures collection.
    * If the timeout argument is negative, the method would wait indefinitely.
    * 
    * @param futures not null collection of futures for which to wait.
    * @param timeout the timeout
    * @param unit the time unit of the timeout argument
    * @return non {@code null} map of FutureResult instances.
    * @throws InterruptedException if the blocking thread was interrupted.
    */
   @Nonnull
   public static <K, V, F extends Future<V>> Map<K, FutureResult<V, F>> get(@Nonnull Map<K, F> futures,
                                                                           long timeout, @Nonnull TimeUnit unit)
      throws InterruptedException {
      Validate.notNull(futures);
      Validate.notNull(unit);

      if (futures.isEmpty()) {
         return Collections.emptyMap();
      }

      // Each future is wrapped with its key, so the results can be mapped back to their keys after
      // the shared get.
      List<KeyAndFuture<K, V, F>> futuresList = new ArrayList<KeyAndFuture<K, V, F>>(futures.size());
      for (Map.Entry<K, F> entry : futures.entrySet()) {
         K key = entry.getKey();
         F future = entry.getValue();
         futuresList.add(new KeyAndFuture(key, future));
      }
      Collection<FutureResult<V, KeyAndFuture<K, V, F>>> results = get(futuresList, timeout, unit);
      // The results are put into a new HashMap, so the order of the input map is not kept.
      Map<K, FutureResult<V, F>> resultsMap = new HashMap<K, FutureResult<V, F>>();
      for (FutureResult<V, KeyAndFuture<K, V, F>> futureResult : results) {
         V result = futureResult.getResult().orElse(null);
         Exception e = futureResult.getException().orElse(null);

         KeyAndFuture<K, V, F> keyAndFuture = futureResult.getFuture();
         K key = keyAndFuture.getKey();
         F future = keyAndFuture.getFuture();

         resultsMap.put(key, new FutureResult<V, F>(future, result, e));
      }
      return resultsMap;
   }

   /**
    * Causes the currently executing thread to sleep (temporarily cease execution) for the specified number of
    * milliseconds. An interruption ends the sleep and restores the interrupted status of the thread.
    * 
    * @param sleepTime the length of time to sleep in milliseconds.
    */
   public static void sleep(long sleepTime) {
      try {
         // An interrupt cuts the sleep short. The method then returns early with no error, and
         // only the interrupt status shows that it happened.
         Thread.sleep(sleepTime);

      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }

   /**
    * Causes the currently executing thread to sleep (temporarily cease execution) for <b>at least</b> the specified
    * number of milliseconds. The current thread will not wake up until the specified amount of
    * time has elapsed.
    * <br>
    * Note: This method is preferable to {@link Thread#sleep(long) Thread.sleep} in contexts such as JUnit unit
    * tests where your tests are expecting that the thread will resume as quick as it is scheduled once the sleep time
    * has elapsed. It uses {@link System#nanoTime()} as a reference point to ensure that the total sleep time will
    * never be less than the expected time, no matter how many early wake-ups occur.
    *
    * @param sleepTimeMillis the length of time to sleep in milliseconds, <b>must</b> be at least 1 millisecond
    * @throws IllegalArgumentException if <code>sleepTimeMillis</code> is less than 1 millisecond
    * @throws InterruptedException if the sleeping thread was interrupted.
    */
   public static void sleepUntilTimeElapses(final long sleepTimeMillis) throws InterruptedException {
      if (sleepTimeMillis < 1) {
         throw new IllegalArgumentException("sleepTimeMillis must be at least 1 ms.");
      }

      long sleepTimeNanos = TimeUnit.MILLISECONDS.toNanos(sleepTimeMillis);
      long endNanoTime = System.nanoTime() + sleepTimeNanos;
      long systemNanoTime;
      Thread.sleep(sleepTimeMillis);
      // Sleeps again while the time measured with nanoTime has not yet passed. For example, if 5
      // ms is asked for and 4.6 ms has passed, the remaining 0.4 ms rounds down to 0 ms, so the
      // nanosecond sleep is used.
      while ((systemNanoTime = System.nanoTime()) < endNanoTime) {
         long remainingSleepTimeNanos = endNanoTime - systemNanoTime;
         long remainingSleepTimeMillis = TimeUnit.NANOSECONDS.toMillis(remainingSleepTimeNanos);
         if (remainingSleepTimeMillis == 0) {
            // This cast is safe because a value under one millisecond fits in an int.
            Thread.sleep(0, (int) remainingSleepTimeNanos); // if remaining sleep is too small use nanos
         } else {
            Thread.sleep(remainingSleepTimeMillis);
         }
      }
   }

   /**
    * Represents the result of a get operation on a future.
    *
    * @param <T> the type of the result.
    * @param <F> the type of the future that was involved in the operation.
    */
   public static final class FutureResult<T, F extends Future<T>> {

      /**
       * A null result can mean a null value as well as a failure. Use getException to tell them
       * apart.
       */
      private final T _result;
      private final Exception _exception;
      private final F _future;

      /**
       * Creates an instance.
       * 
       * @param future the originating future.
       * @param result the result of the get operation, may be null.
       * @param exception the exception if the get operation resulted in exception, may be null.
       */
      private FutureResult(@Nonnull F future, @Nullable T result, @Nullable Exception exception) {
         Validate.notNull(future);
         _result = result;
         _exception = exception;
         _future = future;
      }

      /**
       * @return An Optional of completed result (if successful) and return Optional.empty() otherwise.
       */
      public Optional<T> getResult() {
         return Optional.ofNullable(_result);
      }

      /**
       * @return An Optional of raised exception (if exception) and return Optional.empty() otherwise.
       */
      public Optional<Exception> getException() {
         return Optional.ofNullable(_exception);
      }

      /**
       * @return not null originating future.
       */
      @Nonnull
      public F getFuture() {
         return _future;
      }

      @Override
      public String toString() {
         return "[future: " + _future + ", result: " + _result + ", exception: " + _exception + "]";
      }
   }

   /**
    * A simple class to keep the entity's key together with its future value and delegate the Future's API to the
    * Future instance.
    *
    * @param <K> the type of the key.
    * @param <V> the type of the future result
    * @param <F> the type of the complete future.
    */
   private static class KeyAndFuture<K, V, F extends Future<V>> implements Future<V> {
      private final K _key;
      private final F _future;

      KeyAndFuture(K key, F delegate) {
         _key = key;
         _future = delegate;
      }

      public K getKey() {
         return _key;
      }

      public F getFuture() {
         return _future;
      }

      @Override
      public boolean cancel(boolean mayInterruptIfRunning) {
         return _future.cancel(mayInterruptIfRunning);
      }

      @Override
      public boolean isCancelled() {
         return _future.isCancelled();
      }

      @Override
      public boolean isDone() {
         return _future.isDone();
      }

      @Override
      public V get() throws InterruptedException, ExecutionException {
         return _future.get();
      }

      @Override
      public V get(long timeout, TimeUnit unit)
         throws InterruptedException, ExecutionException, TimeoutException {
         return _future.get(timeout, unit);
      }
   }
}
