package com.vmware.vise.vim.tasks;

/**
 * Callback used by VcTaskManager after a timed out task has been marked failed on the VC.
 */
public interface VcTaskTimeoutListener {

   /**
    *
    * Signals that the task has timed out
    *
    * @param vcGuid
    *           A guid that uniquely identifies the VC server.
    * @param taskTypeId
    *           Identifies the task performed by the solution. The same string
    *           is expected to be specified as the package name for the task
    *           resource bundles to be used to provide the task description.
    * @param activationId
    *           A guid that is a correlation id for the task. In addition, VC
    *           will only create one pending/running instance of a task for a
    *           particular activationId. May be <code>null</code>.
    */
   void taskTimedOut(final String vcGuid, final String taskTypeId, final String activationId);
}
