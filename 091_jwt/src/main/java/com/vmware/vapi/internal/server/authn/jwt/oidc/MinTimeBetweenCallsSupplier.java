package com.vmware.vapi.internal.server.authn.jwt.oidc;

import com.vmware.vapi.internal.util.CompletableFutureUtil;

import java.time.Clock;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link Supplier} implementation that ensures a minimal time between its calls of the
 * decorated {@link Supplier}. Once the decorated supplier has succeeded at least once, a call
 * made sooner than the minimal time after the completion of the previous call is delayed using
 * the {@link #delayer}.
 *
 * @param <T>
 *           The type of results obtained with each call to the decorated supplier and then
 *           supplied by this supplier.
 */
public class MinTimeBetweenCallsSupplier<T> implements Supplier<CompletionStage<T>> {
   private static final Logger logger = LoggerFactory.getLogger(MinTimeBetweenCallsSupplier.class);

   /**
    * The decorated {@link Supplier}. Not {@code null}.
    */
   private final Supplier<CompletionStage<T>> supplier;

   /**
    * Time in milliseconds between two consecutive calls to the {@link #supplier}.
    */
   private final long minTimeBetweenCallsMs;

   /**
    * The executor for delaying the next call to the {@link #supplier}.
    */
   private final Delayer delayer;

   /**
    * Clock to get the current time.
    */
   private final Clock clock;

   /**
    * When {@code true}, then {@link #supplier} has been called and returned a successful value
    * at least once in the past. When {@code false}, either the {@link #supplier} was never called,
    * or all its calls were failing. Volatile as read and written from different threads.
    */
   private volatile boolean succeeded;

   /**
    * The time in milliseconds when the last call to the {@link #supplier} completed.
    * Volatile as read and written from different threads.
    */
   private volatile long timestampMs;

   /**
    * Construct new supplier decorator.
    *
    * @param supplier
    *           The decorated {@link Supplier}. Not {@code null}.
    * @param minTimeBetweenCallsMs
    *           Time in milliseconds between two consecutive calls to the {@code supplier}.
    * @param delayer
    *           The executor for delaying the next call to the {@code supplier}.
    *           Not {@code null}.
    * @param clock
    *           Clock to get the current time. Not {@code null}.
    *
    * @throws NullPointerException
    *            If {@code supplier} or {@code delayer} or {@code clock} is {@code null}.
    */
   public MinTimeBetweenCallsSupplier(Supplier<CompletionStage<T>> supplier, long minTimeBetweenCallsMs,
         Delayer delayer, Clock clock) {
      this.supplier = Objects.requireNonNull(supplier);
      this.minTimeBetweenCallsMs = minTimeBetweenCallsMs;
      this.delayer = Objects.requireNonNull(delayer);
      this.clock = Objects.requireNonNull(clock);
      // Reset the state before making the first call to supplier:
      this.succeeded = false;
      this.timestampMs = 0;
   }

   @Override
   public CompletionStage<T> get() {
      // No delay until the supplier has succeeded once:
      if (!this.succeeded) {
         // succeeded is set only on success, so while the supplier keeps failing, every call goes
         // straight through without any delay.
         return supply();
      }
      // timestampMs is the completion time of the last call, whether it succeeded or failed. With
      // a minimum of 5000 ms and completion at 10000, a call at 12000 has elapsed 2000 and is
      // delayed 3000.
      long elapsed = this.clock.millis() - this.timestampMs;
      // The check is not atomic, so two concurrent get calls can both pass it and call supply.
      if (elapsed >= this.minTimeBetweenCallsMs) {
         return supply();
      }
      // Create a pending request that makes the actual supplier call after the delay:
      final long delayMs = this.minTimeBetweenCallsMs - elapsed;
      final CompletableFuture<T> delayedCall = new CompletableFuture<>();
      // The delay is fixed when the task is scheduled. The delayed supply does not check the
      // elapsed time again.
      Runnable action = () -> {
         supply().whenComplete((value, error) -> {
            if (error == null) {
               delayedCall.complete(value);
            } else {
               delayedCall.completeExceptionally(error);
            }
         });
      };
      // Schedule the delayed call:
      logger.debug("Delaying next call by {}ms ...", delayMs);
      // An exception from the delayer propagates out of get, and no stage is returned.
      this.delayer.delay(action, delayMs);
      return delayedCall;
   }

   /**
    * Make the actual call to the provided {@link #supplier} and return the provided value or error,
    * recording the completion time and the success of the call.
    */
   private CompletionStage<T> supply() {
      // whenComplete returns a new stage that completes only after the timestamp and success flag
      // are recorded, so a caller chaining on it sees them updated.
      return CompletableFutureUtil.safeSupply(this.supplier).whenComplete((value, error) -> {
         this.timestampMs = this.clock.millis();
         if (error == null) {
            this.succeeded = true;
         }
      });
   }
}
