package com.vmware.vcenter.lib.task;

import java.util.List;

/**
 * Provides queries over the tracked tasks.
 */
public interface TaskQuery {

   /**
    * query a list of tasks that match the query spec or empty list if no
    * matching tasks found.
    * 
    * @param querySpec 
    * @return
    */
   public List<TaskInfo> list(TaskQuerySpec querySpec);
   
}
