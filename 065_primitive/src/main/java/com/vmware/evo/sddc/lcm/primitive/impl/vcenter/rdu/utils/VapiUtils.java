/*
 * Retries a vAPI call made through VcenterVapiHelper.invoke, repeating only after
 * TransportProtocolException or ServiceUnavailable and sleeping a fixed delay between tries; any
 * other RuntimeException, or a failure on the last attempt, is rethrown.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.client.exception.TransportProtocolException;
import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vcf.vapi.vsphere.VcenterVapiHelper;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("vcenterprimitive")
@Slf4j
public class VapiUtils {

  /**
   * With 3 attempts and a 5000 ms delay, two retryable failures cause two 5-second sleeps and a
   * third failure is rethrown. A maxAttempts below 1 skips the loop and reaches the final throw.
   */
  public <T> T invoke(Invocable<T> invocable, int maxAttempts, long backoffDelay) {
    int attempt = 1;
    RuntimeException exception = null;
    while (attempt <= maxAttempts) {
      try {
        return VcenterVapiHelper.invoke(invocable);
      } catch (RuntimeException e) {
        if (attempt == maxAttempts) {
          throw e;
        }
        if (e instanceof TransportProtocolException || e instanceof ServiceUnavailable) {
          attempt += 1;
          // Seconds come from integer division, so a 1500 ms delay logs as 1.
          log.info("Retrying call in {} seconds. Attempt - {}/{}.", backoffDelay / 1000L, +attempt,
              maxAttempts);
          sleepIgnoringInterruptions(backoffDelay);
        } else {
          throw e;
        }

      }
    }
    throw new RuntimeException("Max Attempt argument can not be less than 1");
  }

  /**
   * An interruption ends the sleep early and is only logged, so the caller goes on to its next
   * attempt.
   */
  public void sleepIgnoringInterruptions(long period) {
    try {
      Thread.sleep(period);
    } catch (InterruptedException ignored) {
      log.info("Ignoring interruptions.");
    }
  }

}
