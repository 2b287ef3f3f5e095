package com.vmware.vcenter.apigw.util.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

/**
 * Base class for recomputable values that are computed asynchronously.
 *
 * <p>The initial future must be non-null.</p>
 *
 */
@ThreadSafe
public abstract class ConcurrentRecomputableValue<T, V> {

   @Nonnull
   private final AtomicReference<CompletableFuture<V>> _futureRef;

   /**
    * Constructs a new instance
    *
    * @param initialValue initial value
    */
   public ConcurrentRecomputableValue(@Nullable V initialValue) {
      this(CompletableFuture.completedFuture(initialValue));
   }

   /**
    * Constructs a new instance
    *
    * @param initialValue initial value
    */
   public ConcurrentRecomputableValue(@Nonnull CompletableFuture<V> initialValue) {
      // A null future is rejected, so get() never returns null.
      _futureRef = new AtomicReference<>(Validate.notNull(initialValue));
   }

   @Nonnull
   public CompletableFuture<V> get() {
      return _futureRef.get();
   }

   /**
    * Computes a new value asynchronously if necessary.
    *
    * <p>All errors exceptions are returned as failure {@link CompletableFuture}s.</p>
    *
    * @return a {@link CompletableFuture} that wraps the value returned by {@link #computeNewValueAsync(Object, Object, Throwable)}
    */
   @Nonnull
   public CompletableFuture<V> compute(@Nullable T input) {
      try {
         // First get the old future in an atomic way
         final CompletableFuture<V> oldFuture = _futureRef.get();
         if (oldFuture.isDone()) {
            // Old value is valid, try to compute a new value
            return renewFutureIfNecessary(input, oldFuture);
         } else {
            // Old future is NOT done - wait for it to complete, then try to compute a new value
            return oldFuture.exceptionally(e -> null).
                  thenCompose(oldV -> renewFutureIfNecessary(input, oldFuture));
         }
      } catch (Exception e) {
         // Synchronous errors, including a null result from computeNewValueAsync, surface as a
         // failed future.
         return ConcurrencyUtil.failedCompletableFuture(e);
      }
   }

   /**
    * Uses the specified future {@code oldFuture} to compute a new future
    * if {@link #_futureRef} is still referencing it. If a new future is
    * computed, {@link #_futureRef} is updated to reference it.
    *
    * @param input input passed to {@link #computeNewValueAsync(Object, Object, Throwable)}
    * @param oldFuture the completed future the new value is based on
    * @return the new future, or the current future if another one is already active
    */
   @Nonnull
   private CompletableFuture<V> renewFutureIfNecessary(@Nullable T input, @Nullable CompletableFuture<V> oldFuture) {
      assert oldFuture.isDone();
      final CompletableFuture<V> newFuture = new CompletableFuture<>();
      // If the older future is still the active one, cause a new value to be computed
      // and use newFuture to track its completion
      if (_futureRef.compareAndSet(oldFuture, newFuture)) {
         try {
            // oldFuture must be complete if we're here
            V lastValue = null;
            Throwable e = null;
            if (oldFuture != null) {
               try {
                  // A failed old future gives a null last value plus its cause, so the subclass
                  // sees why the previous computation failed.
                  lastValue = oldFuture.join();
               } catch (CompletionException ce) {
                  e = ce.getCause();
               } catch (Exception ex) {
                  e = ex;
               }
            }
            computeNewValueAsync(input, lastValue, e)
                  .handle((newV, exc) -> {
                     if (exc != null) {
                        newFuture.completeExceptionally(exc);
                     } else {
                        newFuture.complete(newV);
                     }
                     return null;
                  });
         } catch (Throwable e) {
            // Thrown errors complete newFuture so the published future never stays pending.
            newFuture.completeExceptionally(e);
         }
         return newFuture;
      } else {
         // Lost the race; another caller already installed a newer future.
         return _futureRef.get();
      }
   }

   /**
    * Computes a new value based on the last value (if any)
    *
    * <p>Unless the value cannot be computed, the method should NOT wait
    * for the completion of the new value retrieval - this will be
    * handled by the base class.</p>
    *
    * @return a future that will eventually contain a new value
    */
   @Nullable
   protected abstract CompletableFuture<V> computeNewValueAsync(
         @Nullable T input,
         @Nullable V oldValue,
         @Nullable Throwable exception);
}
