package com.vmware.vcenter.apigw.util.concurrent;

import java.lang.invoke.MethodHandles;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Convenience methods for concurrent programming
 *
 */
public final class ConcurrencyUtil {
   private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

   /** Empty {@link CompletableFuture} array */
   public static final CompletableFuture<?>[] EMPTY_COMPLETABLE_FUTURE_ARRAY = new CompletableFuture<?>[0];

   /** Void completed future */
   public static final CompletableFuture<Void> VOID_COMPLETED_FUTURE = CompletableFuture.completedFuture(null);

   private ConcurrencyUtil() {}

   public static String getPoolName(Executor executor) {
      Validate.notNull(executor);
      // The pool name is only known for a ThreadPoolExecutor using WorkerThreadFactory; other
      // executors fall back to toString.
      if (executor instanceof ThreadPoolExecutor) {
         final ThreadFactory tf = ((ThreadPoolExecutor) executor).getThreadFactory();
         if (tf instanceof WorkerThreadFactory) {
            return ((WorkerThreadFactory) tf).getPoolName();
         }
         return tf.toString();
      }
      return executor.toString();
   }

   /**
    * Creates a new failed {@link java.util.concurrent.CompletableFuture}
    *
    * @param exception a non-null {@link Throwable}
    * @param <T> the future value type parameter
    * @return a failed {@link java.util.concurrent.CompletableFuture}
    */
   @Nonnull
   public static <T> CompletableFuture<T> failedCompletableFuture(@Nonnull Throwable exception) {
      final CompletableFuture<T> future = new CompletableFuture<T>();
      future.completeExceptionally(exception);
      return future;
   }

   /**
    * Decorator that implements delayed one-time initialization
    *
    * <p>The first invocation of the {@link Supplier#get()} method
    * invokes the method {@link Supplier#get()} on the delegate.
    * The value returned by this first call to the delegate is retained
    * and returned (memoized) for all subsequent invocations of
    * this method.</p>
    *
    * <p>The returned supplier is thread-safe.
    * After a successful call the delegate will not be invoked again.</p>
    *
    * <p>Repeated invocations of the supplier's {@link Supplier#get()} method
    * will be near-constant-time.</p>
    *
    * <p><b>Despite the thread safety, there is no guarantee that the delegate
    * will executed exactly once.</b></p>
    *
    * @param delegate a {@link Supplier} whose get() method will be invoked
    *    until it first returns successfully
    * @param <T> the type of the supplier value
    * @return a memoizing {@link Supplier}
    */
   @Nonnull
   public static <T> Supplier<T> memoize(@Nonnull Supplier<T> delegate) {
      // Avoids wrapping a memoizer in another memoizer.
      if (delegate instanceof MemoizingSupplier) {
         return delegate;
      }
      return new MemoizingSupplier<>(delegate);
   }

   /**
    * Variation of {@link CompletableFuture#thenApplyAsync(Function, Executor)} that allows the follow up
    * computation to be cancelled
    */
   @Nonnull
   public static <T, U> CompletableFuture<U> thenApplyCancellableAsync(@Nonnull CompletableFuture<T> initialFuture,
         @Nonnull final Function<? super T, ? extends U> fn,
         @Nonnull ExecutorService executor)
   {
      final CancellableCompletableFuture<U> followupFuture = new CancellableCompletableFuture<U>();
      // Runs on whichever thread completes initialFuture, or on the caller if it is already
      // complete.
      initialFuture.whenComplete(
         (result, ex) -> {
            if (ex == null) {
               try {
                  // Stores the submitted task so cancelling followupFuture also cancels the
                  // pending or running task.
                  followupFuture.setFutureToCancel(
                     executor.submit(new Runnable() {
                        @Override
                        public void run() {
                           try {
                              final U followupValue = fn.apply(result);
                              followupFuture.complete(followupValue);
                           } catch (Exception e) {
                              // Pass it to the followup future
                              followupFuture.completeExceptionally(e);
                           }
                        }

                        // Makes the submitted task show the function in executor diagnostics and
                        // rejection messages.
                        @Override
                        public String toString() {
                           return fn.toString();
                        }
                     }));
               } catch (Exception submitError) {
                  // Failed to submit the task
                  _logger.error("Failed to submit a task: {}", fn.toString(), submitError);
                  // A rejected submit, for example from a shut-down executor, fails the followup
                  // instead of leaving it incomplete forever.
                  followupFuture.completeExceptionally(submitError);
               }
            } else {
               // The original failure, possibly a CompletionException, is passed through unchanged
               // and fn never runs.
               followupFuture.completeExceptionally(ex);
            }
         }
      );
      return followupFuture;
   }

   /**
    * Cancellable {@link CompletableFuture}
    */
   public static class CancellableCompletableFuture<T> extends CompletableFuture<T> {
      @Nullable
      private volatile Future<?> _futureToCancel;

      @SuppressWarnings({"rawtypes", "unchecked"})
      public static <T> CancellableCompletableFuture<T> completedFuture(T value) {
         final CancellableCompletableFuture future = new CancellableCompletableFuture();
         future.complete(value);
         return future;
      }

      /**
       * Sets the future that is cancelled by {@link #cancel(boolean)}
       *
       * @param future the future to cancel
       */
      public void setFutureToCancel(@Nullable Future<?> future) {
         _futureToCancel = future;
      }

      @Nullable
      public Future<?> getFutureToCancel() {
         return _futureToCancel;
      }

      @Override
      public boolean cancel(boolean mayInterruptIfRunning) {
         // Completes this future as cancelled first; the underlying task is cancelled even if this
         // future was already done.
         final boolean result = super.cancel(mayInterruptIfRunning);
         final Future<?> futureToCancel = _futureToCancel;
         if (futureToCancel != null) {
            futureToCancel.cancel(mayInterruptIfRunning);
         }
         return result;
      }
   }

   /**
    * Thread-safe memoizing {@link Supplier}
    *
    * @param <T> return type parameter of the delegating {@link Supplier}
    */
   @ThreadSafe
   private static class MemoizingSupplier<T> implements Supplier<T> {
      private volatile boolean _initialized;
      @Nullable
      private volatile Supplier<T> _delegate;
      /**
       * Written before the volatile _initialized store and read after its load, so the volatile
       * flag publishes the value.
       */
      private transient T _value;

      MemoizingSupplier(@Nonnull Supplier<T> delegate) {
         Validate.notNull(delegate);
         _delegate = delegate;
      }

      @Override
      public T get() {
         // A 2-field variant of Double Checked Locking.
         if (!_initialized) {
            synchronized (this) {
               if (!_initialized) {
                  // If the delegate throws, _initialized stays false and the next call retries.
                  final T t = _delegate.get();
                  _value = t;
                  _initialized = true;
                  // Release the delegate to GC
                  _delegate = null;
                  return t;
               }
            }
         }
         return _value;
      }
   }

}
