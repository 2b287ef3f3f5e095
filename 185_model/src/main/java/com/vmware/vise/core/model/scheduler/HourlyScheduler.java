/*
 * Adds a minute field to the inherited interval and activeTime/expireTime window; DailyScheduler
 * builds on it.
 */
package com.vmware.vise.core.model.scheduler;

public class HourlyScheduler extends RecurrentScheduler {
   public int minute;
}
