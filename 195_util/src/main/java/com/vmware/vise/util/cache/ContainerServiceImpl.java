package com.vmware.vise.util.cache;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of {@link com.vmware.vise.util.cache.ContainerService}
 * @see {@link com.vmware.vise.util.cache.ContainerService}
 *
 */
public final class ContainerServiceImpl implements ContainerService {

   private static final Log _logger = LogFactory.getLog(ContainerServiceImpl.class);

   /**
    * Thread-safe map associating the container for a type
    */
   private final ConcurrentMap<Class<?>, ContainerWrapper<?>> _wrapperByType;

   {
      _wrapperByType = new ConcurrentHashMap<Class<?>, ContainerWrapper<?>>();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public <T> T getContainer(Class<T> type) {
      if (type == null) {
         return null;
      }
      ContainerWrapper<?> container = _wrapperByType.get(type);
      // A stored state is returned straight away, without waiting on the task.
      T state = container != null ? type.cast(container.lastComputedState) : null;
      if (state != null) {
         return state;
      }
      // Wait until the task is complete
      if (container != null) {
         // With no stored state yet, wait on the last assigned task; the wait blocks until that
         // task finishes.
         final Future<?> task = container.task;
         if (task != null) {
            try {
               return type.cast(task.get());
            } catch (CancellationException e) {
               // A canceled or failed task gives null rather than an exception, so callers cannot
               // tell failure from absence.
               _logger.warn("Future task was canceled, so result can not be obtained");
               return null;

            } catch (Exception  e) {
               _logger.error("Error while executing the task", e);
               return null;
            }
         }
      }
      return null;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public <T> boolean putContainer(Class<T> type, Callable<T> eval) throws InterruptedException {

      FutureTask<T> ft = new FutureTask<T>(eval);
      return initialize(type, ft);

   }

   /**
    * A container for the state
    */
   private static class ContainerWrapper<T> {
      /**
       * Future task to wait for the result
       */
      volatile Future<T> task;

      /**
       * The last computed state
       */
      volatile T lastComputedState;

      /**
       * The version of the task that computed the last state
       */
      int lastComputedVersion;

      /**
       * The current version (incremented using atomic operation on every call to init)
       */
      AtomicInteger currentVersion = new AtomicInteger(0);
   }

   /**
    * Runs the given task and stores its result as the container
    * for the given type.
    *
    * @return true if the result was stored
    * @throws InterruptedException
    */
   private <T> boolean initialize(Class<T> type, FutureTask<T> future) throws InterruptedException {
      if (type == null || future == null) {
         return false;
      }
      // Ensure that we have a container wrapper instance
      ContainerWrapper<T> containerWrapper = getContainerWrapper(type);
      // Each call takes a new version before running, so the later-started call wins even if an
      // earlier one finishes last.
      final int currVersion = containerWrapper.currentVersion.incrementAndGet();

      // The task runs synchronously on the calling thread; putContainer returns only after eval
      // has completed.
      future.run();

      // assign the task
      containerWrapper.task = future;
      T state = null;
      try {
         // Cancellation leaves state null, so the call returns false without storing anything.
         state = future.get();
      }
      catch (CancellationException e) {
         _logger.warn("Future task was canceled, so result can not be obtained");

      } catch (ExecutionException e) {
         // Calling thread should handle the exception method.
         _logger.error("Error in executing future task", e);
         // The cause of the failure is rethrown unwrapped when it is unchecked; checked causes
         // become IllegalStateException.
         throw handleException(e.getCause());
      }

      boolean success = false;
      // A null result is never stored and gives false.
      if (state != null) {
         // Version comparison and store happen under one lock so a slower, older result cannot
         // overwrite a newer one. Example: versions 1 and 2 run; 2 stores first, then 1 finds 1 <=
         // 2 and returns false.
         synchronized(containerWrapper) {
            if (currVersion > containerWrapper.lastComputedVersion) {
               containerWrapper.lastComputedState = state;
               containerWrapper.lastComputedVersion = currVersion;
               success = true;
            }
         }
      }
      return success;
   }

   /**
    * Returns the {@code ContainerWrapper} for a given type.
    */
   @SuppressWarnings("unchecked")
   private <T> ContainerWrapper<T> getContainerWrapper(Class<T> type) {
      ContainerWrapper<T> containerWrapper =
         (ContainerWrapper<T>) _wrapperByType.get(type);
      if (containerWrapper == null) {
         ContainerWrapper<T> newContainerWrapper = new ContainerWrapper<T>();
         // putIfAbsent settles a race between two threads creating a wrapper: the one already in
         // the map wins, and both use it.
         containerWrapper = (ContainerWrapper<T>)_wrapperByType.putIfAbsent(type, newContainerWrapper);
         if (containerWrapper == null) {
            containerWrapper = newContainerWrapper;
         }
      }
      return containerWrapper;
   }

   /**
    * Returns the throwable if it's a RuntimeException, rethrows it if
    * it's an Error, otherwise throws an IllegalStateException wrapping it
    */
   private static RuntimeException handleException(Throwable t) {
      // Unchecked exceptions are returned so the caller can write throw handleException(...).
      if (t instanceof RuntimeException) {
         return (RuntimeException) t;
      }
      // Errors and checked throwables are thrown here, so the return value is only ever a
      // RuntimeException.
      if (t instanceof Error) {
         throw (Error)t;
      } else {
         throw new IllegalStateException("Not unchecked", t);
      }
   }

}
