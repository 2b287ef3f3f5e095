package com.vmware.vise.core.model.scheduling;

import com.vmware.vise.core.model.annotation.Dto;

/**
 * Represents a complete specification for a scheduled task
 * that runs at particular time with defined schedule and called operation.
 */
@Dto
public class ScheduledTaskSpec {
   public Object scheduledTask;
   public Object recurrence;
   public String name;
   public String description;
   public String source;
   /**
    * Primitive boolean, so a spec built without setting this is disabled (false).
    */
   public boolean enabled;
   public String notification;
}
