package com.vmware.vise.util.concurrent;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A simple class for handling blocking, based on counter. It is typically
 * used when there is some set of operations which need to be executed, and
 * there is a need to wait for all operations to be executed. Supports also a
 * shutdown operation to prevent new executions.
 */
public final class BlockingCounter {

   /**
    * Every field is read and written only while this lock is held.
    */
   private Lock _lock = new ReentrantLock();
   private Condition _requestsDone = _lock.newCondition();

   private int _counter = 0;
   private boolean _acceptIncrementRequests = true;

   /**
    * Increments the current counter.
    * 
    * @return true if the counter was incremented, false if the counter could
    *         not be incremented.
    */
   public boolean increment() {
      _lock.lock();
      try {
         // Once blockUntilEmpty has been called, no new work can be counted, which gives the
         // shutdown behaviour.
         if ( !_acceptIncrementRequests) {
            return false;
         }

         _counter++;
      } finally {
         _lock.unlock();
      }

      return true;
   }

   /**
    * Decrements the current counter.
    * 
    * @return true if the counter was decremented, false if the counter could
    *         not be decremented.
    */
   public boolean decrement() {
      _lock.lock();
      try {
         // The counter never goes below zero, and an extra decrement is refused instead of being
         // applied.
         if (_counter == 0) {
            return false;
         }

         _counter--;
         if (_counter == 0) {
            // Only the move down to zero wakes the waiters.
            _requestsDone.signalAll();
         }
      } finally {
         _lock.unlock();
      }

      return true;
   }

   /**
    * Blocks until the counter reaches 0 or the supplied timeout is reached.
    * 
    * @param timeout the time value after which execution will stop waiting.
    * @param timeunit the units for the timeout value.
    * @return true if the blocking resulted in waking up before the timeout has
    *         exceeded, or false if the operation timed out.
    */
   public boolean blockUntilEmpty(long timeout, TimeUnit timeunit) {
      _lock.lock();
      try {
         // Shutdown is set before waiting and is never reset, even when the wait times out.
         _acceptIncrementRequests = false;
         // The counter is checked again after each wake-up so that spurious wake-ups are covered.
         // Each wait is given the full timeout again, so the total wait can be longer than the
         // timeout.
         do {
            if (_counter <= 0) {
               return true;
            }

            // An interrupt also gives false here and is treated as a timeout.
            boolean conditionSignalled =
               BlockingUtil.await(_requestsDone, timeout, timeunit);
            boolean timedOut = !conditionSignalled;

            if (timedOut) {
               return false;
            }

         } while (true);
      } finally {
         _lock.unlock();
      }
   }

   /**
    * Checks whether the blocking counter is in a shutdown state. The shutdown
    * state is considered to be set after one of the blockUntilEmpty methods is
    * invoked.
    * 
    * @return true if the blocking counter is in a shutdown state.
    */
   public boolean isShutdown() {
      _lock.lock();
      try {
         return !_acceptIncrementRequests;
      } finally {
         _lock.unlock();
      }
   }
}
