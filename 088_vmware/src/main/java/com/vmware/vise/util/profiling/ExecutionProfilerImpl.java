/*
 * Times labelled operations for one profiler instance and collects the results. startTimer builds
 * a unique key from the prefix, the label and a per-label sequence number, and stores a nanoTime
 * start under it. stopTimer removes that start and records the elapsed milliseconds under the same
 * key. putExecutionTime and mergeProfilingResults add ready-made times under fresh keys.
 * getExecutionTimes and toString read only finished timings.
 */
package com.vmware.vise.util.profiling;

import com.vmware.vise.util.ValidationUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutionProfilerImpl implements ExecutionProfiler {

   public static final ExecutionProfiler PASS_THROUGH_PROFILER = new EmptyExecutionProfiler();

   /**
    * Counts keys issued per prefixed label, so repeated timings of one label never share a key.
    */
   private final ConcurrentMap<String, AtomicInteger> _invocationCountByLabel;
   /**
    * Holds only timers that are started and not yet stopped; stopTimer removes each entry.
    */
   private final ConcurrentMap<Object, Long> _startTimeInNanosByKey;
   private final ConcurrentNavigableMap<Key, Long> _elapsedTimeInMillisByKey;
   private final String _prefix;

   /**
    * Creates a new {@link ExecutionProfilerImpl} for measuring method execution times.
    * @param prefix
    */
   public ExecutionProfilerImpl(String prefix) {
      // An empty prefix is rejected, so every stored label starts with a non-empty prefix and a
      // dot.
      ValidationUtil.paramsNotNull(prefix);
      if (prefix.isEmpty()) {
         throw new IllegalArgumentException();
      }

      _invocationCountByLabel = new ConcurrentHashMap<String, AtomicInteger>();
      _startTimeInNanosByKey = new ConcurrentHashMap<Object, Long>();
      _elapsedTimeInMillisByKey = new ConcurrentSkipListMap<Key, Long>();
      _prefix = prefix;
   }

   @Override
   public Object startTimer(String label) {
      // A null label yields a null key, which stopTimer accepts and answers with null.
      if (label == null) {
         /* nothing to do  - this happens when isEnabled() returns false ... */
         return null;
      }

      // With prefix "svc", two calls for "load" yield Key("svc.load", 0) and then Key("svc.load",
      // 1).
      final Key k = getUniqueKeyForLabel(label);
      if (_startTimeInNanosByKey.putIfAbsent(k, Long.valueOf(System.nanoTime())) != null) {
         /* this should not really happen! */
         throw new IllegalStateException(
               "Should not be possible to add a duplicate start time: " + k);
      }
      return k;
   }

   @Override
   public Long stopTimer(Object k) {
      if (k == null) {
         /* We assume that startTimer was called and returned null. */
         return null;
      }

      if (!(k instanceof Key)) {
         throw new IllegalArgumentException("Invalid key type.");
      }

      // Removing the start before recording means a second stopTimer on the same key throws.
      final Long startTime = _startTimeInNanosByKey.remove(k);
      if (startTime == null) {
         throw new IllegalArgumentException(
               "Timer never started or already stopped for: " + k);
      }
      // The conversion truncates, so 1,999,999 ns is recorded as 1 ms.
      final Long elapsedTime = TimeUnit.NANOSECONDS.toMillis(System
            .nanoTime() - startTime);

      if (_elapsedTimeInMillisByKey.putIfAbsent((Key)k, elapsedTime) != null) {
         /* This should not really happen! */
         throw new IllegalStateException(
               "Should not be possible to add a duplicate elapsed time=: " + k);
      }
      return elapsedTime;
   }

   @Override
   public Map<String, Long> getExecutionTimes() {
      final Map<String, Long> retMap = new HashMap<String, Long>();
      for (Map.Entry<Key, Long> entry : _elapsedTimeInMillisByKey.entrySet()) {
         retMap.put(entry.getKey().toString(), entry.getValue());
      }
      return retMap;
   }

   @Override
   public void putExecutionTime(String label, Long elapsed) {
      // The key comes from a fresh sequence number, so the put should find no earlier value.
      ValidationUtil.paramsNotNull(label, elapsed);

      final Key k = getUniqueKeyForLabel(label);
      if (_elapsedTimeInMillisByKey.put(k, elapsed) != null) {
         /* this should not really happen! */
         throw new IllegalStateException(
               "Should not be possible to add a duplicate elapsed time=: " + k);
      }
   }


   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   public void mergeProfilingResults(ExecutionProfiler other) {
      if (other == null) {
         return;
      }

      // Each merged label goes through putExecutionTime, so it gets this profiler's prefix put in
      // front and a fresh sequence number.
      final Map<String,Long> otherTimes = other.getExecutionTimes();
      if (otherTimes == null) {
         return;
      }

      for (Map.Entry<String, Long> e : otherTimes.entrySet()) {
         putExecutionTime(e.getKey(), e.getValue());
      }
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append('\n');
      for (Map.Entry<Key, Long> entry : _elapsedTimeInMillisByKey.entrySet()) {
         sb.append(entry.getKey().toString()).append(": ").append(entry.getValue()).append(" milliseconds\n");
      }
      return sb.toString();
   }

   private Key getUniqueKeyForLabel(String label) {
      final String unambiguousLabel = _prefix + '.' + label;
      // Get, then putIfAbsent, so threads that race on a new label end up sharing one counter.
      AtomicInteger value = _invocationCountByLabel.get(unambiguousLabel);
      if (value == null) {
         value = new AtomicInteger(0);
         AtomicInteger oldValue =
            _invocationCountByLabel.putIfAbsent(unambiguousLabel, value);
         if (oldValue != null) {
            /*
             * Used the old value that was already in the map in order not to
             * conflict with other real usages of the map.
             */
            value = oldValue;
         }
      }
      // getAndIncrement hands each caller a distinct number, starting at 0.
      final Integer sequenceNumber = value.getAndIncrement();
      return new Key(unambiguousLabel, sequenceNumber);
   }

}
