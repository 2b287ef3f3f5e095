package com.vmware.vise.vim.tasks;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.List;

/**
 * Blocking monitor for tasks identified by MoRef; each call returns only after the monitored tasks
 * have finished, whether they succeeded or failed.
 */
public interface TaskMonitor {
   /**
    * Monitors a particular task described by the MoRef till it gets completed
    * either successfully or not.
    *
    * @param taskMoRef
    *           The MoRef of the task to be monitored
    * @return The TaskInfo of the monitored task
    * @throws Exception
    */
   public TaskInfo monitorTask(ManagedObjectReference taskMoRef)
         throws Exception;

   /**
    * Monitors a particular task described by the MoRef according to the
    * specified monitor spec till it gets completed either successfully or not.
    *
    * @param taskMoRef
    *           The MoRef of the task to be monitored
    * @param spec
    *           The monitor specification for that task
    * @return The TaskInfo of the monitored task
    * @throws Exception
    */
   public TaskInfo monitorTask(ManagedObjectReference taskMoRef,
         TaskMonitorSpec spec)
         throws Exception;

   /**
    * Monitors a particular list of tasks described by the MoRefs till they get
    * completed either successfully or not.
    *
    * @param taskMoRefs
    *           The list of task MoRef objects to be monitored
    * @return List of the TaskInfo objects associated with all monitored tasks
    * @throws Exception
    */
   public List<TaskInfo> monitorTasks(List<ManagedObjectReference> taskMoRefs)
         throws Exception;

   /**
    * Monitors a particular list of tasks described by the MoRefs according to
    * the specified monitor spec till they get completed either successfully or
    * not.
    *
    * @param taskMoRefs
    *           The list of task MoRef objects to be monitored
    * @param spec
    *           The monitor specification for that task
    * @return List of the TaskInfo objects associated with all monitored tasks
    * @throws Exception
    */
   public List<TaskInfo> monitorTasks(List<ManagedObjectReference> taskMoRefs,
         TaskMonitorSpec spec) throws Exception;
}
