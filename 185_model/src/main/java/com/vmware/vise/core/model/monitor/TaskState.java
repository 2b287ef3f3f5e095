package com.vmware.vise.core.model.monitor;

/**
 * These are the states that a task can be in.
 */
public enum TaskState {
   /**
    * The task is waiting to be executed.
    */
   QUEUED,
   /**
    * The task is in execution.
    */
   RUNNING,
   /**
    * The task has been paused.
    */
   PAUSED,
   /**
    * The task has been canceled.
    */
   CANCELED,
   /**
    * The task has terminated successfully.
    */
   SUCCESS,
   /**
    * The task has terminated with an error.
    */
   ERROR,
}
