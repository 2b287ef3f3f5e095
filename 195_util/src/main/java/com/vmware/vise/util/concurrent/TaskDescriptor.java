package com.vmware.vise.util.concurrent;

/**
 * A task that a pool is running, with the time that goes with it (start or elapsed nanoseconds,
 * as the pool records it). Two descriptors are equal when they describe the same task object.
 */
public final class TaskDescriptor {
   private final Object _task;
   private final long _nanos;

   public TaskDescriptor(Object task, long nanos) {
      _task = task;
      _nanos = nanos;
   }

   public Object getTask() {
      return _task;
   }

   public long getNanos() {
      return _nanos;
   }

   @Override
   public boolean equals(Object o) {
      // Compares the task by identity, not equals(), and ignores the nanos.
      return o instanceof TaskDescriptor && ((TaskDescriptor) o)._task == _task;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(_task);
   }

   @Override
   public String toString() {
      // Integer division truncates: 1,999,999 nanos shows as 1 ms.
      return _task + " (" + _nanos / 1000000 + " ms)";
   }
}
