/*
 * Keeps at most one running task and the last completed one under one lock. setRunningTask
 * installs a task only when none is running, setCompletedTask moves a task from running to
 * completed, and getLatestTask prefers the running task.
 */
package com.vmware.vise.util.concurrent;

import java.util.concurrent.Future;

import org.apache.commons.lang3.Validate;

/**
 * This is a helper class for storing information about the running or completed tasks.
 */
public final class TaskContainerImpl<T> implements TaskContainer<T> {
   private final Object _lock = new Object();
   private Future<T> _completedTask;
   private Future<T> _runningTask;
   
   
   @Override
   public Future<T> getLatestTask() {
      synchronized (_lock) {
         if (_runningTask != null) {
            return _runningTask;
         }
         return _completedTask;
      }
   }

   @Override
   public Future<T> setRunningTask(Future<T> task) {
      Validate.notNull(task);
      synchronized (_lock) {
         if (_runningTask != null) {
            return _runningTask;
         }
         this._runningTask = task;
         return task;
      }
   }
   
   @Override
   public Future<T> setCompletedTask(Future<T> task) {
      Validate.notNull(task);
      synchronized (_lock) {
         // A task other than the current running one changes nothing; the caller still gets the
         // stored completed task, which may be null.
         if (task == _runningTask) {
            this._completedTask = this._runningTask;
            this._runningTask = null;
         }
         return _completedTask;
      }
   }
}
