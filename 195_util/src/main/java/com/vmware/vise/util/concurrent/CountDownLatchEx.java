package com.vmware.vise.util.concurrent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.Validate;

/**
 * Additional methods on top of {@link CountDownLatch} that are better designed for concurrent applications:
 * {@link #countDownAndCheckIfZeroIsReachedForTheFirstTime()}
 */
public class CountDownLatchEx {
   private final CountDownLatch _latch;
   /**
    * Makes sure that only one caller is told the count reached zero.
    */
   private final AtomicBoolean _countOfZeroAlreadyReported = new AtomicBoolean(false);

   public CountDownLatchEx(CountDownLatch latch) {
      Validate.notNull(latch);
      _latch = latch;
   }

   /**
    * countDown() + check if zero count is reached for first time when calling this method
    */
   public boolean countDownAndCheckIfZeroIsReachedForTheFirstTime() {
      // The count down and the count read are separate steps, so several threads may see zero at
      // once. The flag below picks exactly one of them.
      countDown();
      if (getCount() > 0) {
         return false;
      }

      // getAndSet is atomic, so only the first caller to see zero gets true. Calls after the latch
      // is already at zero return false.
      boolean alreadyReported = _countOfZeroAlreadyReported.getAndSet(true);
      return !alreadyReported;
   }

   /**
    * Directly proxies the countdown()
    */
   public void countDown() {
      _latch.countDown();
   }

   public long getCount() {
      return _latch.getCount();
   }

   @Override
   public String toString() {
      // super.toString gives the default identity string, not the latch state.
      return CountDownLatchEx.class.getSimpleName() + ":" + super.toString();
   }
}
