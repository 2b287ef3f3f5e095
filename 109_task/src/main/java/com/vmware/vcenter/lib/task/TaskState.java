package com.vmware.vcenter.lib.task;

/**
 * TaskState represents the state of a task inside task manager.
 * <p>
 * The state transitions and transition triggers are as follows:
 * <ul>
 *  <li>1. QUEUED -> RUNNING : Task is picked up by an executor and is ready for execution.
 *  <li>2. RUNNING -> SUCCESS : Task has completed successfully.
 *  <li>3. RUNNING -> ERROR : Task has completed with an error.
 *  <li>4. -> CANCELED : Task was canceled by a user request.
 * </ul>
 * </p>
 */
public enum TaskState {
   /**
    * CANCELING is never set by the shown code, but startTask rejects it; cancel moves a task
    * straight to CANCELED.
    */
   QUEUED,
   RUNNING,
   SUCCESS,
   ERROR,
   CANCELING,
   CANCELED;
}
