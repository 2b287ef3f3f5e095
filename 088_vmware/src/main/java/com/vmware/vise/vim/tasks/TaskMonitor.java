package com.vmware.vise.vim.tasks;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.List;

/**
 * Monitoring of VC tasks given by their managed object references. The contract implies that
 * callers wait until the tasks finish.
 */
public interface TaskMonitor {

   /**
    * Monitors the execution of a task
    * 
    * @param taskObj the managed object reference of the task
    * @return the task data object of the task
    * @throws Exception
    */
   public abstract TaskInfo monitorTask(ManagedObjectReference taskObj)
         throws Exception;

   /**
    * Monitors multiple tasks
    * 
    * @param tasksObjs the tasks' managed object references
    * @return the task data objects of the tasks upon completion
    * @throws Exception
    */
   public abstract List<TaskInfo> monitorTasks(
         List<ManagedObjectReference> tasksObjs) throws Exception;

}
