package com.vmware.vise.core.model.scheduler;

import java.util.Date;

/**
 * Common time window for every schedule type: activeTime opens it and expireTime closes it.
 */
public class Scheduler {
   /**
    * Earliest time that newly added task can be executed.
    */
   public Date activeTime;
   /**
    * If presented task should not be executed after this time.
    */
   public Date expireTime;
}
