/*
 * Bounded blocking queue that logs a message each time an insert leaves its size exactly at about
 * 30, 50, 80, 90 or 99 percent of capacity, or full. Only the four insert methods trigger the
 * check, and each runs it after the parent's insert has finished. A queue that drains and refills
 * therefore logs again every time it climbs back to a threshold.
 */
package com.vmware.vise.vim.messaging.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wrapper queue implementation that keep track of queue size.
 * Logs when queue is at 30%, 50%, 80%, 90%, 99% and
 * 100% of it's capacity
 */
public class ThreadPoolQueueWrapper<T> extends ArrayBlockingQueue<T> {

   private static final long serialVersionUID = -4038907017718886116L;

   private static final Log _logger = LogFactory.getLog(ThreadPoolQueueWrapper.class);

   private final int _thirtyPercentThreshold;
   private final int _fiftyPercentThreshold;
   private final int _eightyPercentThreshold;
   private final int _ninetyPercentThreshold;
   private final int _ninetyNinePercentThreshold;
   private final int _capacity;

   public ThreadPoolQueueWrapper(int capacity) {
      super(capacity);
      // Thresholds truncate toward zero and are at least 1. With capacity 10 they are 3, 5, 8, 9
      // and 9, and with capacity 1 every threshold is 1.
      _thirtyPercentThreshold = Math.max(1, (int) (capacity * 0.3));
      _fiftyPercentThreshold = Math.max(1, capacity / 2);
      _eightyPercentThreshold = Math.max(1, (int) (capacity * 0.8));
      _ninetyPercentThreshold = Math.max(1, (int) (capacity * 0.9));
      _ninetyNinePercentThreshold = Math.max(1, (int) (capacity * 0.99));
      _capacity = capacity;
   }

   @Override
   public boolean offer(final T e) {
      // The check runs even when the offer fails, so an offer rejected by a full queue still logs
      // that the queue is full.
      boolean result = super.offer(e);
      checkThreshold();
      return result;
   }

   @Override
   public boolean offer(final T e, final long timeout, final TimeUnit unit) throws InterruptedException {
      boolean result = super.offer(e, timeout, unit);
      checkThreshold();
      return result;
   }

   @Override
   public void put(final T e) throws InterruptedException {
      super.put(e);
      checkThreshold();
   }

   @Override
   public boolean add(final T e) {
      boolean result = super.add(e);
      checkThreshold();
      return result;
   }

   private void checkThreshold() {
      // Size and remaining capacity are read by two separate calls, so under concurrent inserts or
      // removals the logged pair may not add up to the capacity.
      int size = size();
      int remainingCapacity = remainingCapacity();
      // Only exact equality triggers a log, and the first matching branch wins. When two
      // thresholds are equal, as 9 and 9 are for capacity 10, only the lower percentage's message
      // is written.
      if (size == _thirtyPercentThreshold) {
         _logger.info("Thirty percent of the queue capacity is reached. queueSize: " + size
               + ", remainingCapacity: " + remainingCapacity);
      } else if (size == _fiftyPercentThreshold) {
         _logger.warn("Fifty percent of the queue capacity is reached. queueSize: " + size
               + ", remainingCapacity: " + remainingCapacity);
      } else if (size == _eightyPercentThreshold) {
         _logger.warn("Eighty percent of the queue capacity is reached. queueSize: " + size
               + ", remainingCapacity: " + remainingCapacity);
      } else if (size == _ninetyPercentThreshold) {
         _logger.warn("Ninety percent of the queue capacity is reached. queueSize: " + size
               + ", remainingCapacity: " + remainingCapacity);
      } else if (size == _ninetyNinePercentThreshold){
         _logger.warn("Ninety nine percent of the queue capacity is reached. queueSize: " + size
               + ", remainingCapacity: " + remainingCapacity);
      } else if (size == _capacity){
         _logger.warn("The queue is full. queueSize: " + size
               + ", remainingCapacity: " + remainingCapacity);
      }
   }

}
