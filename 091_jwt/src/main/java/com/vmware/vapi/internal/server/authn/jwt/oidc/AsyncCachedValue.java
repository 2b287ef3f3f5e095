package com.vmware.vapi.internal.server.authn.jwt.oidc;

import com.vmware.vapi.internal.util.CompletableFutureUtil;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

/**
 * Cache of a single async value backed by an async {@link Supplier}.
 * <p>
 * When the same value is "refreshed" concurrently multiple times, only one call to the supplier is
 * performed. All "refresh" invocations receive the result of that call.
 *
 * @param <T>
 *           Type of cached values.
 */
public final class AsyncCachedValue<T> {
   /**
    * The counter cycles through 1..MAX_GENERATION and stays far from int overflow. At 1000000,
    * (1000000 % 1000000) + 1 gives 1. Zero is seen only before the first supplier call.
    */
   private static final int MAX_GENERATION = 1000000;

   /**
    * Supplier of values to be cached. Not {@code null}. The {@link CompletionStage} returned
    * by this supplier is assumed to be non-{@code null}. This {@link Supplier} is called
    * while holding {@link #lock}.
    */
   private final Supplier<CompletionStage<T>> supplier;

   /**
    * Lock to create a critical section and guard all mutable state.
    */
   private final Object lock;

   /**
    * Cached value. Guarded by {@link #lock}. When {@code null}, the {@link #supplier} shall be
    * called to obtain a new value.
    */
   private volatile T value;

   /**
    * Generation counter. Guarded by {@link #lock}. Incremented every time a new
    * call to the {@link #supplier} is made to obtain a fresh value. Used to tell
    * whether a new call was started after a certain point. After reaching
    * {@link #MAX_GENERATION}, it wraps around to 1.
    */
   private volatile int generationCounter;

   /**
    * Stage of the call to the {@link #supplier} that is currently pending, {@code null} if none.
    * Guarded by {@link #lock}.
    */
   private CompletionStage<T> pendingCall;

   /**
    * Stage of the most recently completed call to the {@link #supplier}.
    * Guarded by {@link #lock}. Used for refresh queries.
    */
   private CompletionStage<T> lastCall;

   /**
    * Construct new async cache.
    *
    * @param supplier
    *           Supplier of values to be cached. Not {@code null}. The {@link CompletionStage}
    *           returned by this supplier is assumed to be non-{@code null}.
    */
   public AsyncCachedValue(Supplier<CompletionStage<T>> supplier) {
      this.lock = new Object();
      this.generationCounter = 0;
      this.supplier = Objects.requireNonNull(supplier);
   }

   /**
    * Retrieve the non-{@code null} value from cache, if present. If the cache is empty,
    * call {@link #supplier} to obtain a value. If many concurrent calls are made, then
    * all of them wait for a single call to the {@link #supplier}.
    *
    * @return
    *    Stage with the non-{@code null} cached value or any exception that happened
    *    during the value retrieval. Never {@code null}.
    */
   public CompletionStage<T> get() {
      // Lock-free fast path on the volatile field. A null value means the cache is empty, because
      // failures never store a value.
      T current = this.value;
      if (current != null) {
         return CompletableFuture.completedFuture(current);
      }
      // A null hint plus the current generation lets this call join a pending supplier call
      // instead of starting another one.
      return refresh(null, this.generationCounter);
   }

   /**
    * Call supplier and cache and return obtained value, overwriting the current cached value if any.
    * If this method is called concurrently multiple times, then the value obtained by the latest
    * call to the {@code supplier} is cached.
    * <p>
    * If there is a concurrent async call to the {@link #supplier} when this method is called,
    * then this method waits for that call to complete. If that call returns the same value as
    * the one cached before, the {@code supplier} is called again.
    *
    * @return
    *    Stage with the freshly obtained non-{@code null} value or any exception that happened
    *    during the value retrieval. Never {@code null}.
    */
   public CompletionStage<T> refresh() {
      /*
       * In the most typical case, the `pendingCall` will call the supplier only once.
       * However, when a pending call returns the same value as the one cached when this
       * refresh started, a second sequential call to the supplier is made in order the
       * most recent value to be returned.
       */
      return refresh(this.value, this.generationCounter);
   }

   /*
    * Can obtain a value,
    *    from the cache or
    *    by calling the supplier.
    * Can handle concurrency by initiating at most single call to the supplier.
    * Can handle out-of-order responses when calling the supplier multiple times.
    * Can skip supplier calls when requests to obtain a value started at _almost same time_.
    */
   private CompletionStage<T> refresh(T valueHint, int generationHint) {
      synchronized (this.lock) {
         // Another call has changed the value since the caller's snapshot, so that newer value is
         // returned. For get(), any non-null value taken under the lock counts.
         if (!Objects.equals(this.value, valueHint)) {
            // The cached value is already refreshed, return it:
            return CompletableFuture.completedFuture(this.value);
         } else if ((this.generationCounter != generationHint)
               && (this.lastCall != null) && (this.pendingCall == null)) {
            /*
             * A new value was obtained by a `refresh()` call initiated after this `get()` started.
             * Return that result (the same or later value for each subsequent call).
             */
            return this.lastCall;
         } else if (this.pendingCall != null) {
            /*
             * Here, no value is actually obtained yet. Either there was no value at the start,
             * or there is a concurrent `refresh()` that is initiated after this `get()` started.
             * In both cases, need to join existing call to the supplier, or return the value of
             * the last one (same or later).
             */
            if (valueHint == null) {
               /*
                * The cache was empty. There could be a pending `refresh()` call that starts
                * between the last `get()` and this one. Just wait it to complete and return it:
                */
               return this.pendingCall;
            } else {
               // An unchanged generation means the pending call started before this refresh took
               // its snapshot, so its result may be older than the caller needs.
               if (this.generationCounter != generationHint) {
                  /*
                   * If there is a pending concurrent call, which is not returned yet,
                   * then we can just wait it to complete and return it.
                   * This works assuming all calls to the supplier take the same time.
                   */
                  return this.pendingCall;
               } else {
                  /*
                   * Corner case: A new `refresh()` has started before this `get()`,
                   * but is not yet successfully or exceptionally completed. In this case we don't
                   * know whether its supplier call was started before or after this `get()`.
                   * Solution: re-run this logic when the pending call completes, with actual value.
                   */
                  return this.pendingCall.thenCompose((newValue) -> {
                     // This runs after the pending call completes, outside the lock. The recursive
                     // refresh takes the lock again and may return lastCall if a newer call has
                     // finished meanwhile.
                     if (!Objects.equals(newValue, valueHint)) {
                        return CompletableFuture.completedFuture(newValue); // Return only if
                                                                            // different.
                     } else {
                        /*
                         * Otherwise, the previous call returned the same value and whether _its_
                         * supplier call was after or before our `get()` is unknown.
                         * Re-run the logic, which issues a new call to the supplier unless
                         * another one has been started meanwhile.
                         */
                        return refresh(valueHint, generationHint);
                     }
                  });
               }
            }
         } else {
            // Issue new supplier call, return new pending request.
            this.generationCounter = (this.generationCounter % MAX_GENERATION) + 1;
            // The supplier runs while the lock is held.
            CompletionStage<T> newPendingCall = CompletableFutureUtil.safeSupply(this.supplier);
            // Callers receive this separate future rather than the supplier's stage, so it
            // completes only after value, lastCall and pendingCall have been updated.
            final CompletableFuture<T> externalPendingCall = new CompletableFuture<>();
            // This must be set before the callback is registered. If the supplier's stage is
            // already complete, the callback runs right here on this thread (the lock is
            // reentrant) and clears pendingCall. Setting it afterwards would leave a completed
            // stage pending forever.
            this.pendingCall = externalPendingCall;
            newPendingCall.whenComplete((value, error) -> {
               synchronized (this.lock) {
                  // On failure the previous value stays cached. lastCall still points at the
                  // failed stage, so callers that reuse it see the error.
                  if (error == null) {
                     this.value = value;
                  }
                  this.lastCall = externalPendingCall;
                  this.pendingCall = null;
               }
               // Completing outside the lock keeps dependent stages from running while the lock is
               // held.
               if (error == null) {
                  externalPendingCall.complete(value);
               } else {
                  externalPendingCall.completeExceptionally(error);
               }
            });
            return externalPendingCall;
         }
      }
   }
}
