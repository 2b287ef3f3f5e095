package com.vmware.vise.util.concurrent;

import com.vmware.vise.util.ValidationUtil;

import java.util.concurrent.Future;

/**
 * Holds at most one running task, so concurrent callers share a single in-flight Future instead of
 * starting duplicates.
 */
public final class TaskContainerImpl<T> implements TaskContainer<T> {

   private final Object _lock = new Object();

   private Future<T> _completedTask;
   private Future<T> _runningTask;

   /**
    * {@inheritDoc}
    */
   @Override
   public Future<T> getLatestTask() {
      synchronized (_lock) {
         if (_runningTask != null) {
            return _runningTask;
         }
         return _completedTask;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Future<T> setRunningTask(Future<T> newTask) {
      ValidationUtil.paramsNotNull(newTask);

      synchronized (_lock) {
         // If there is an already registered task in process -> return it
         // Else -> register the passed new task as the latest.
         if (_runningTask != null) {
            return _runningTask;
         }
         _runningTask = newTask;
         return newTask;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Future<T> setCompletedTask(Future<T> completedTask) {
      ValidationUtil.paramsNotNull(completedTask);

      synchronized (_lock) {
         // Only the registered running task can complete; any other Future is ignored and the
         // older completed task is returned.
         if (completedTask == _runningTask) {
            // if this is the running task, it becomes latest one
            _completedTask = _runningTask;
            _runningTask = null;
         }
         return _completedTask;
      }
   }
}
