package com.vmware.vise.util.concurrent;

import java.util.concurrent.Future;

/**
 * An object that helps you store and interact with a task.
 * @param <T> the type of the task result
 */
public interface TaskContainer<T> {
   /**
    * Returns the running task, if any, otherwise the completed task.
    */
   Future<T> getLatestTask();
   
   /**
    * This method sets the task if there isn't any RUNNING task yet.
    * If there is a RUNNING task, then that task will be returned.
    * @param task
    * @return the already running task, if any, otherwise <code>task</code>
    */
   Future<T> setRunningTask(Future<T> task);
   
   /**
    * Moves the task to completed only if it is the current running task; it returns the completed
    * task either way.
    */
   Future<T> setCompletedTask(Future<T> task);

}
