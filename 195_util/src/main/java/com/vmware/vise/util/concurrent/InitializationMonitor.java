package com.vmware.vise.util.concurrent;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Represents an initialization monitor.
 *
 * <p>The class might be used by a sole Runnable task to notify the runnables
 * waiting for the initialization, in other words - using the
 * InitializationMonitor object implies that there can be more than one Threads
 * waiting for completion of a sole task.
 *
 * <p>Multiple tasks notifying for completion of multiple tasks are not
 * supported by the class
 *
 * <p>Implementation is <code>Thread safe</code>
 */
public class InitializationMonitor {

   private final Lock    _lock = new ReentrantLock();
   private final Condition _initializedOrCancelled = _lock.newCondition();
   private boolean    _isInitialized = false;
   private boolean    _isCancelled = false;

   /**
    * Retrieves flag indicating whether initialization has
    * completed
    * @return
    *    True if initialization has successful completed, otherwise false
    * @throws
    *    IllegalStateException - in case the initialization has been
    *                            cancelled
    */
   public boolean isInitialized(){

      // All flag reads and writes go through the same lock, so a waiter cannot miss a signal sent
      // between its check and its await.
      _lock.lock();
      try {
         if(_isCancelled) {
            throw new IllegalStateException("Monitor has been cancelled");
         }
         return _isInitialized;
      } finally {
         _lock.unlock();
      }
   }

   /**
    * Blocks the thread until initialization is either
    * completed or cancelled
    *
    * @return
    *    True if initialization has successful completed, otherwise false
    *
    * @throws
    *    IllegalStateException - in case initialization was
    *                            explicitly cancelled
    */
   public boolean blockUntilInitializedOrCancelled() {

      _lock.lock();
      try {
         if(_isCancelled) {
            throw new IllegalStateException("Monitor has been cancelled");
         }

         if (_isInitialized) {
            return true;
         }

         // Waits in a predicate loop, so a spurious wakeup with neither flag set
         // blocks again instead of returning.
         while (!_isInitialized && !_isCancelled) {
            _initializedOrCancelled.awaitUninterruptibly();
         }
         // Please note you need to check whether it has been cancelled and
         // only then whether it was _isInitialized
         if(_isCancelled) {
            throw new IllegalStateException("Monitor has been cancelled");
         }

         return _isInitialized;
      } finally {
         _lock.unlock();
      }
   }

   /**
    * Sets the initialization flag. Waiting threads are woken up when the
    * flag is set to <code>true</code>.
    *
    * @param isInitialized
    *    The flag value
    *
    * @throws
    *    IllegalStateException - in case the initialization has been
    *                            cancelled
    */
   public void setIsInitialized(boolean isInitialized) {

      _lock.lock();
      try {
         if(_isCancelled) {
            throw new IllegalStateException("Monitor has been cancelled");
         }

         // Setting false is allowed and stores false, but signals nobody, so waiters keep blocking
         // until a later true or cancel().
         _isInitialized = isInitialized;

         if(_isInitialized) {
            _initializedOrCancelled.signalAll();
         }

      } finally {
         _lock.unlock();
      }
   }

   /**
    * Forces the monitor to wake up blockUntilInitializedOrCancelled() and
    * consequently blocked threads.
    * Cancelled initialization is not seen
    * as a transition toward initialized state, cancellation results in
    * immediate notification and meaningful error message thrown
    * for each thread waiting for initialization to complete
    */
   public void cancel() {

      _lock.lock();
      try {
         // Cancellation is permanent: no method clears the flag, so every later call except
         // cancel() throws IllegalStateException.
         _isCancelled = true;
         _initializedOrCancelled.signalAll();
      } finally {
         _lock.unlock();
      }
   }
}
