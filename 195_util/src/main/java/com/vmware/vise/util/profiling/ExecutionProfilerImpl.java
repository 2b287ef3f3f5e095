/*
 * Records labelled execution times in milliseconds under a fixed prefix. startTimer and
 * putExecutionTime each build a fresh Key from the prefix, the label and a per-label counter.
 * Start times in nanoseconds wait in one map until stopTimer removes them and stores the elapsed
 * milliseconds in a sorted map. getExecutionTimes, toString and merging all read that sorted map.
 * The maps are concurrent and the counters atomic, so several threads can time labels at once.
 */
package com.vmware.vise.util.profiling;

import com.vmware.vise.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.Validate;

/**
 * Default simple implementation of an execution profiler.
 * It does not pretend to provide very accurate results.
 *
 * Timings are measured with {@link System#nanoTime()} and stored
 * in milliseconds.
 *
 * Thread safe.
 *
 */
public class ExecutionProfilerImpl implements ExecutionProfiler {

   /**
    * Shared no-op instance whose isEnabled returns false; its null keys can be passed to stopTimer
    * here, which returns null for them.
    */
   public static final ExecutionProfiler PASS_THROUGH_PROFILER =
            new EmptyExecutionProfiler();

   /**
    * Keeps track of the invocation count for each full timer label.
    */
   private final ConcurrentMap
         //Timer label
      <String,
         //Invocation count
         AtomicInteger
      > _invocationCountByLabel;

   /**
    * An entry lives only from startTimer until stopTimer; a timer that is never stopped keeps its
    * start time here and never reaches the elapsed-time map.
    */
   private final ConcurrentMap
         <Object, //Unique key
               Long> //Start time in nanos
                     _startTimeInNanosByKey;

   /**
    * A skip list keeps entries sorted by Key.compareTo, which gives toString its order.
    */
   private final ConcurrentNavigableMap<Key, Long>
         //Unique key
      _elapsedTimeInMillisByKey;

   private final String _prefix;

   /**
    * Constructor.
    *
    * @param prefix String; not null, not empty
    */
   public ExecutionProfilerImpl(String prefix) {

      // The prefix must be non-null and non-empty; Validate.notNull throws NullPointerException
      // for null.
      Validate.notNull(prefix);

      if (prefix.isEmpty()) {
         throw new IllegalArgumentException();
      }

      _invocationCountByLabel = new ConcurrentHashMap<>();
      _startTimeInNanosByKey = new ConcurrentHashMap<>();
      _elapsedTimeInMillisByKey = new ConcurrentSkipListMap<>();
      _prefix = prefix;
   }

   @Override
   public Object startTimer(String label) {
      // A null label yields a null key, which stopTimer accepts and answers with null.
      if (label == null) {
         return null;
      }

      Object key = getUniqueKeyForLabel(label);
      // The key's index was just taken from its counter, so no earlier start time should exist for
      // it.
      Long previousValue = _startTimeInNanosByKey.putIfAbsent(key, System.nanoTime());
      if (previousValue != null) {
         throw new IllegalStateException( //should not happen
            "Should not be possible to add a duplicate start time: " + key);
      }
      return key;
   }

   @Override
   public Long stopTimer(Object key) {

      if (key == null) {
         return null;
      }

      // Only keys produced by startTimer are accepted.
      if (!(key instanceof Key)) {
         throw new IllegalArgumentException("Invalid key type.");
      }

      // Removing the start time makes a second stopTimer with the same key fail with the exception
      // below.
      Long startTime = _startTimeInNanosByKey.remove(key);
      if (startTime == null) {
         throw new IllegalArgumentException(
                  "Timer never started or already stopped for: " + key);
      }

      // toMillis truncates, so 1,999,999 ns becomes 1 ms and anything under 1,000,000 ns becomes
      // 0.
      Long currentElapsedTime =
         TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);

      Long previousValue =
         _elapsedTimeInMillisByKey.putIfAbsent((Key)key, currentElapsedTime);

      if (previousValue != null) {
         throw new IllegalStateException( //should not happen
            "Should not be possible to add a duplicate elapsed time=: " + key);
      }

      return currentElapsedTime;
   }

   @Override
   public Map<String, Long> getExecutionTimes() {

      // Copies into an unordered HashMap keyed by each Key's string form, e.g. "prof.load-0", so
      // callers get a snapshot without the sorted order.
      Map<String, Long> executionTimes = new HashMap<>();

      for (Map.Entry<Key, Long> entry : _elapsedTimeInMillisByKey.entrySet()) {
         executionTimes.put(entry.getKey().toString(), entry.getValue());
      }

      return executionTimes;

   }

   @Override
   public void putExecutionTime(String label, Long executionTime) {

      Validate.notNull(label);
      Validate.notNull(executionTime);

      Key key = getUniqueKeyForLabel(label);

      // Values given here skip the start-time map and go straight into the elapsed-time map under
      // a freshly indexed key.
      Long previousValue = _elapsedTimeInMillisByKey.put(key, executionTime);
      if (previousValue != null) {
         throw new IllegalStateException( //should not happen
            "Should not be possible to add a duplicate elapsed time=: " + key);
      }
   }

   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   public void mergeProfilingResults(ExecutionProfiler profiler) {

      if (profiler == null) {
         return;
      }

      Map<String, Long> execTimes = profiler.getExecutionTimes();

      if (execTimes == null) {
         return;
      }

      // Each label is re-keyed with this profiler's prefix and a new index, e.g. "other.load-0"
      // merged into prefix "mine" becomes "mine.other.load-0-0".
      for (Map.Entry<String, Long> entry : execTimes.entrySet()) {
         putExecutionTime(entry.getKey(), entry.getValue());
      }
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      sb.append('\n');

      for (Map.Entry<Key, Long> entry : _elapsedTimeInMillisByKey.entrySet()) {
         sb.append(entry.getKey().toString());
         sb.append(": ");
         sb.append(entry.getValue());
         sb.append(" milliseconds\n");
      }

      return sb.toString();
   }

   private Key getUniqueKeyForLabel(String label) {

      // For prefix "prof" and label "load", the full label is "prof.load"; its first call gets
      // index 0 and key "prof.load-0", the next index 1.
      String fullLabel = _prefix + '.' + label;

      AtomicInteger invocationCounter =
         _invocationCountByLabel.get(fullLabel);

      if (invocationCounter == null) {
         invocationCounter = new AtomicInteger(0);
         // putIfAbsent returns any counter another thread stored first, so all callers for one
         // label share a single counter.
         AtomicInteger previousCounter =
            _invocationCountByLabel.putIfAbsent(fullLabel, invocationCounter);

         //If another thread managed to create a new counter, use it,
         //not the new one created above.
         if (previousCounter != null) {
            invocationCounter = previousCounter;
         }
      }

      //The value before the increment uniquely identifies this invocation
      //of the label, even when several threads use the same counter.
      Integer currentCount = invocationCounter.getAndIncrement();

      return new Key(fullLabel, currentCount);
   }

   /**
    * Identifies one invocation of a full label; its string form "label-index" is used for output
    * and ordering.
    */
   private static class Key implements Comparable<Key>{
      final Pair<String, Integer> _labelAndIndex;

      final String _toString;

      /**
       * Builds a key for the provided label and provided index.
       * @param label
       * @param index
       */
      Key(String label, Integer index) {
         boolean optimizeHashcode = true;
         _labelAndIndex = new Pair<>(label, index, optimizeHashcode);
         _toString =  label + '-' + index;
      }

      @Override
      public int hashCode() {
         return _labelAndIndex.hashCode();
      }

      @Override
      public boolean equals(Object obj) {
         return _labelAndIndex.equals(obj);
      }

      @Override
      public String toString() {
         return _toString;
      }

      @Override
      public int compareTo(Key key) {
         // Compares strings, so "a-10" sorts before "a-2".
         return _toString.compareTo(key._toString); //lexicographically
      }
   }

   /**
    * "Non-operational" implementation of ExecutionProfiler,
    * useful for implementing Null objects.
    *
    */
   private static class EmptyExecutionProfiler implements ExecutionProfiler {

      @Override
      public Object startTimer(String label) {
         return null;
      }

      @Override
      public Long stopTimer(Object key) {
         return null;
      }

      @Override
      public Map<String, Long> getExecutionTimes() {
         // Returns null instead of a map; mergeProfilingResults here treats a null map as nothing
         // to merge.
         return null;
      }

      @Override
      public boolean isEnabled() {
         return false;
      }

      @Override
      public void putExecutionTime(String label, Long executionTime) {
         //no-op
      }

      @Override
      public void mergeProfilingResults(ExecutionProfiler profiler) {
         //no-op
      }
   }
}
