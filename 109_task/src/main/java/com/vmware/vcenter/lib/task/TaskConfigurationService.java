package com.vmware.vcenter.lib.task;

import java.util.concurrent.TimeUnit;

/**
 * 
 * Provides methods to manage tasks' configuration.
 * 
 * 
 */
public interface TaskConfigurationService {


   /**
    * Set the expiration value for task in the system.
    * 
    * @param taskExpiry     The duration value that to live the system tasks.
    * @param unit           The time unit for the taskExpiry duration.
    */
   void setTaskExpiry(int taskExpiry, TimeUnit unit);
   
   /**
    * Trigger an clean up for the expired tasks.
    */
   void cleanUpExpiredTasks();
   
}
