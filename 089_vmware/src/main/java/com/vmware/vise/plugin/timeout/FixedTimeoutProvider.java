/*
 * Hands out timeout values from a fixed array in order, using a shared cursor guarded by a
 * read-write lock. next advances the cursor, and once the array is used up, DEFAULT returns -1
 * while INFINITE keeps returning the last value. reset moves the cursor back to the start.
 */
package com.vmware.vise.plugin.timeout;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang3.Validate;

public class FixedTimeoutProvider implements TimeoutProvider {

   private final long[] _timeoutValues;

   private final Strategy _strategy;

   /**
    * Index of the next value to return; it runs from 0 up to the array length and stays at the
    * length once all values are used.
    */
   private int _nextValIdx = 0;

   private final ReadWriteLock _lock = new ReentrantReadWriteLock();

   public FixedTimeoutProvider(final long[] timeoutValues, final Strategy strategy) {
      Validate.notNull(timeoutValues, "Timeout values are not set.");
      // An empty array is rejected, so lastInternal always has an element to return.
      Validate.isTrue(timeoutValues.length > 0, "No timeout values provided.");
      this._timeoutValues = timeoutValues;
      this._strategy = (strategy == null) ? Strategy.DEFAULT : strategy;
   }

   @Override
   public long next() {
      // The write lock makes the check and the increment one step, so two threads cannot get the
      // same value.
      this._lock.writeLock().lock();
      try {
         if (this.hasNextInternal()) {
            return nextInternal();
         } else {
            switch (_strategy) {
            // With values {100, 200}, the third call returns 200 here, and -1 under DEFAULT.
            case INFINITE:
               return this.lastInternal();
            default:
               return -1;
            }
         }
      } finally {
         this._lock.writeLock().unlock();
      }
   }

   @Override
   public boolean hasNext() {
      this._lock.readLock().lock();
      try {
         switch (_strategy) {
         case DEFAULT:
            return this.hasNextInternal();
         case INFINITE:
            return true;
         default:
            return false;
         }
      } finally {
         this._lock.readLock().unlock();
      }
   }

   @Override
   public void reset() {
      this._lock.writeLock().lock();
      this._nextValIdx = 0;
      this._lock.writeLock().unlock();
   }

   private boolean hasNextInternal() {
      return this._nextValIdx < this._timeoutValues.length;
   }

   private long nextInternal() {
      return this._timeoutValues[this._nextValIdx++];
   }

   private long lastInternal() {
      return this._timeoutValues[this._timeoutValues.length - 1];
   }
}
