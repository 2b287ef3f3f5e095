/*
 * Immutable holder that passes two lists of vCenter solution install task infos together as one
 * event, those still running and those that failed; both lists are stored as given, not copied.
 */
package com.vmware.vise.plugin.extension.propertycollector.event;

import com.vmware.vim.binding.vim.TaskInfo;

import java.util.List;

/**
 * Event carrying the running and failed VC solution install tasks.
 */
public class SolutionInstallTaskEvent {
   public final List<TaskInfo> runningTaskInfos;
   public final List<TaskInfo> failedTaskInfos;

   public SolutionInstallTaskEvent(List<TaskInfo> runningTaskInfos,
         List<TaskInfo> failedTaskInfos) {
      this.runningTaskInfos = runningTaskInfos;
      this.failedTaskInfos = failedTaskInfos;
   }

}
