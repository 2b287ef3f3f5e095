package com.vmware.vapi.internal.server.authn.jwt.oidc;

/**
 * Runs a task once after a delay. MinTimeBetweenCallsSupplier uses it to postpone supplier calls.
 */
public interface Delayer {
   /**
    * Schedules task for execution after specified delay.
    *
    * @param task
    *           Task to be executed. Not {@code null}.
    * @param delayMs
    *           The delay in milliseconds.
    *
    * @throws NullPointerException
    *            If {@code task} is {@code null}.
    */
   void delay(Runnable task, long delayMs);
}
