package com.vmware.vise.plugin.discovery.bus.impl;

import com.google.common.eventbus.AsyncEventBus;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.SubscriberExceptionContext;
import com.google.common.eventbus.SubscriberExceptionHandler;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the default implementation of the plugin discovery event bus component. It uses a google
 * Guava EventBus under the hood and allows for asynchronous events (events are processed on a
 * separate thread pool) and offers basic error handling (in case of uncaught exception thrown by
 * subscribers' code).
 */
public class PluginDiscoveryEventBusImpl implements PluginDiscoveryEventBus {
   private static final Log _logger = LogFactory.getLog(PluginDiscoveryEventBusImpl.class);

   private final EventBus _bus;
   private final AtomicLong _busThreadId = new AtomicLong();

   /**
    * Create a new instance of the event bus using a single thread pool to process plugin discovery
    * events.
    * The implementation of this constructor is thread safe.
    */
   public PluginDiscoveryEventBusImpl() {
      // A single thread handles every event in posting order, and its id is what verifyBusThread
      // checks against.
      Executor executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
         @Override
         public Thread newThread(final Runnable r) {
            Thread t = new Thread(r, "plugin-discovery-bus-thread");
            // Runs when the executor makes its thread, not at construction, so until the first
            // event is posted the recorded id is zero and verifyBusThread fails on every thread.
            _busThreadId.set(t.getId());

            return t;
         }
      });

      _bus = setupBus(executor);
   }

   /**
    * Create a new instance of the event bus using the given <code>executor</code> to process plugin
    * discovery events.
    * The implementation of this constructor is thread safe.
    * 
    * @param executor
    *           - the executor to use to process plugin discovery events.
    */
   public PluginDiscoveryEventBusImpl(final Executor executor) {
      // Records the id of whichever executor thread runs this task; this only holds if the
      // executor always uses that one thread, as a single-thread executor does.
      executor.execute(new Runnable() {
         @Override
         public void run() {
            _busThreadId.set(Thread.currentThread().getId());
         }
      });

      _bus = setupBus(executor);
   }

   /**
    * {@inheritDoc}
    * The implementation of this method is thread safe.
    */
   @Override
   public void register(final Object subscriber) {
      Validate.notNull(subscriber);

      if(_logger.isDebugEnabled()) {
         _logger.debug(String.format(
               "Registering subscriber %s for plugin discovery events.", subscriber));
      }

      _bus.register(subscriber);
   }

   /**
    * {@inheritDoc}
    * The implementation of this method is thread safe.
    */
   @Override
   public void post(final Object event) {
      Validate.notNull(event);
      
      if(_logger.isDebugEnabled()) {
         _logger.debug(String.format(
               "Posting %s event on the plugin discovery event bus.", event.getClass()));
      }

      _bus.post(event);
   }

   /**
    * {@inheritDoc}
    * The implementation of this method is thread safe.
    */
   @Override
   public void verifyBusThread() {
      // Boxed so equals can compare it with the stored id.
      Long currentThreadId = Thread.currentThread().getId();
      if (!currentThreadId.equals(_busThreadId.get())) {
         throw new IllegalStateException("Method called on an unexpected thread "
               + Thread.currentThread().getName() + ". This method needs to be invoked only on the"
               + " thread serving the plugin discovery event bus.");
      }
   }

   /*
    * Creates an instance of Guava's AsyncEventBus and initializes it, in particular its exception
    * handling capabilities.
    */
   private AsyncEventBus setupBus(final Executor executor) {
      // Without this handler, subscriber exceptions would go to Guava's default handling; here
      // each one is logged with its subscriber, method and event, and delivery goes on.
      return new AsyncEventBus(
            executor, new SubscriberExceptionHandler() {
               @Override
               public void handleException(
                     final Throwable ex, final SubscriberExceptionContext ctx) {

                  String errMsg = String
                        .format("A subscriber error occurred on the plugin discovery event bus."
                              + " Subscriber = %s, subscriberMethod = %s, eventHandler = %s.",
                              ctx.getSubscriber(), ctx.getSubscriberMethod(), ctx.getEvent());

                  _logger.error(errMsg, ex);
               }
            });
   }
}
