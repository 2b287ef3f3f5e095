/*
 * Holds the current routing table built by RoutingTableFactory and hands it to readers. refresh
 * builds a new context from an endpoints snapshot plus the previous context, then publishes it
 * through a volatile field and releases a one-shot latch. get waits on that latch for up to 60
 * seconds, so callers that arrive before the first refresh do not see the empty placeholder table.
 * The latch is also released when a refresh fails, so after a failed first refresh get returns the
 * empty table instead of blocking.
 */
package com.vmware.vcenter.apigw.route;

import com.google.common.base.Stopwatch;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.lookup.ServiceEndpointsSnapshot;
import com.vmware.vcenter.apigw.vapi.ApiGwVapiClientFactory;

import java.lang.invoke.MethodHandles;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default {@linkplain RoutingTableSupplier} implementation.
 */
public final class RoutingTableSupplierImpl implements RoutingTableSupplier {

   private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

   /**
    * Placeholder that get returns if no refresh has yet succeeded, for example when the first
    * refresh threw.
    */
   private static final RoutingTable EMPTY_ROUTING_TABLE =
         new RoutingTable(Collections.emptyMap(),
               Collections.emptyMap(),
               Collections.emptySet(),
               Collections.emptyMap(),
               Collections.emptyMap(),
               false);
   private static final RoutingTableFactory.RoutingTableContext EMPTY_CTX =
         new RoutingTableFactory.RoutingTableContext(EMPTY_ROUTING_TABLE,
               Collections.emptyMap());

   @Nonnull
   private final RoutingTableFactory _tableFactory;
   /**
    * Volatile so that a context written by refresh on one thread is seen by get on another without
    * locking; refresh also passes this context to the factory as the previous state.
    */
   @Nonnull
   private volatile RoutingTableFactory.RoutingTableContext _tableCtx;
   /**
    * Count of one: every refresh counts down, but only the first call has any effect, and after
    * that await returns at once.
    */
   private final CountDownLatch _initializationComplete =
         new CountDownLatch(1);

   /**
    * Constructor
    *
    * @param serviceConfig              Service configuration.
    * @param vapiClientFactory          VAPI client factory
    * @param servicesToIgnore           Services that should be ignored.
    * @param servicesByComponent        Services that are expected to appear
    *                                   under specific components.
    * @param introspectionTimeoutMs     Introspection timeout (ms).
    * @throws NullPointerException If any required argument is {@code null}
    */
   public RoutingTableSupplierImpl(
         @Nonnull ServiceConfiguration serviceConfig,
         @Nonnull ApiGwVapiClientFactory vapiClientFactory,
         @Nonnull Collection<String> servicesToIgnore,
         @Nonnull Map<String, Collection<String>> servicesByComponent,
         @Nonnegative int introspectionTimeoutMs) {
      Validate.notNull(serviceConfig);
      Validate.notNull(vapiClientFactory);
      Validate.notNull(servicesToIgnore);
      Validate.notNull(servicesByComponent);
      // Stricter than @Nonnegative: a timeout of zero is rejected with IllegalArgumentException.
      Validate.isTrue(introspectionTimeoutMs > 0);

      _tableFactory = new RoutingTableFactory(serviceConfig,
            vapiClientFactory,
            servicesToIgnore,
            servicesByComponent,
            introspectionTimeoutMs);
      _tableCtx = EMPTY_CTX;
   }

   @Nonnull
   @Override
   public RoutingTable get() {
      awaitFirstInitializationToCompleteIfNecessary();
      return _tableCtx.table;
   }

   @Nonnull
   @Override
   public RoutingTable refresh(
         @Nonnull ServiceEndpointsSnapshot serviceEndpointsSnapshot) {
      try {
         RoutingTableFactory.RoutingTableContext context = _tableFactory.createTable(serviceEndpointsSnapshot, _tableCtx);
         _tableCtx = context;
         _initializationComplete.countDown();
         return context.table;
      } catch (Exception ex) {
         // Counting down here releases any get calls already waiting, so they return the previous
         // or empty table instead of waiting out the full 60 seconds.
         _initializationComplete.countDown();
         _logger.error("Failed to refresh the routing table.", ex);
         // Rethrows the same exception unchanged; because refresh declares no checked exceptions,
         // only unchecked ones can reach this point.
         throw ex;
      }
   }

   private void awaitFirstInitializationToCompleteIfNecessary() {
      Stopwatch stopwatch = Stopwatch.createStarted();
      try {
         boolean completed = _initializationComplete.await(
               60,
               TimeUnit.SECONDS);
         if (!completed) {
            throw new TimeoutException(
                  "Timeout while waiting for " + getClass().getName()
                        + " to be initialized");
         }
      } catch (Exception ex) {
         // Wraps both the timeout and an interrupted wait into one unchecked exception for the
         // caller of get.
         throw new IllegalStateException(
               "Initialization didn't complete on time",
               ex);
      } finally {
         // Runs whether the wait succeeded or not; for example, a wait that times out at 60 s logs
         // about 60000 ms, while waits of 10 s or less log nothing.
         long waitTimeMsec = stopwatch.elapsed(TimeUnit.MILLISECONDS);
         if (waitTimeMsec > 10_000) {
            _logger.warn("Waited too long for the initialization of {} to complete: {} ms",
                  getClass().getName(),
                  waitTimeMsec);
         }
      }
   }
}
