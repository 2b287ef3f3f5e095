package com.vmware.vise.util.profiling;

import java.util.Map;

/**
 * Provides profiling operations for specific execution.
 *
 */
public interface ExecutionProfiler {

   /**
    * Tells whether this is actually an operating profiler instance.
    *
    * @return true if this profiler records timings.
    */
   boolean isEnabled();

   /**
    * Starts a timer for the given label.
    *
    * @param label
    *
    * @return unique key for currently started timer.
    */
   Object startTimer(String label);

   /**
    * Stops a currently ongoing timer with the given key,
    * calculates elapsed time and stores it.
    *
    * @param key for the timer.
    * @return elapsed time in millis.
    */
   Long stopTimer(Object key);

   /**
    * Returns the full collection of all stored execution times.
    *
    * @return Execution time records.
    */
   Map<String, Long> getExecutionTimes();

   /**
    * Directly adds an execution time for the given label.
    *
    * @param label
    * @param executionTime
    */
   void putExecutionTime(String label, Long executionTime);

   /**
    * Merge all profiling results from the other profiler instance into this one.
    *
    * @param profiler
    */
   void mergeProfilingResults(ExecutionProfiler profiler);

   /**
    * Builds a string representation for the currently stored
    * execution time stats.
    */
   @Override
   String toString();
}
