package com.vmware.vise.vim.tasks;

/**
 *
 * Class that specifies the configuration of the tasks polling.
 *
 */
public class TaskMonitorSpec {

   /**
    * Returns a fresh instance every call, so a caller changing its public fields does not affect
    * other callers.
    */
   public static TaskMonitorSpec getDefault() {
      return new TaskMonitorSpec();
   }

   // step between two subsequent task polling
   public long intervalInMillis = 1000;
   // timeout for task polling
   public long timeoutInMillis  = -1;

}
