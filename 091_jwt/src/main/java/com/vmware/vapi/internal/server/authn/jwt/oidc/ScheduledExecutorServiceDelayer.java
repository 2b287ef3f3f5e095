package com.vmware.vapi.internal.server.authn.jwt.oidc;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * {@link Delayer} implementation that uses an underlying {@link ScheduledExecutorService}.
 */
public final class ScheduledExecutorServiceDelayer implements Delayer {

   private final ScheduledExecutorService scheduledExecutor;

   /**
    * Construct new instance from the provided {@link ScheduledExecutorService}.
    *
    * @param scheduledExecutor
    *           The underlying scheduler to be used. Not {@code null}.
    *
    * @throws NullPointerException
    *            If {@code scheduledExecutor} is {@code null}.
    */
   public ScheduledExecutorServiceDelayer(ScheduledExecutorService scheduledExecutor) {
      this.scheduledExecutor = Objects.requireNonNull(scheduledExecutor);
   }

   @Override
   public void delay(Runnable command, long delayMs) {
      // The returned ScheduledFuture is discarded, so the task cannot be cancelled through this
      // class. A null command throws NullPointerException, and a shut-down executor throws
      // RejectedExecutionException to the caller.
      this.scheduledExecutor.schedule(command, delayMs, TimeUnit.MILLISECONDS);
   }
}
