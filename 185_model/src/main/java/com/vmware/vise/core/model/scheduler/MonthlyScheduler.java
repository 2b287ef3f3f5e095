package com.vmware.vise.core.model.scheduler;

/**
 * Trigger specification of task execution every number of months
 * at particular time.
 * subScheduler defines the execution period of every number of months.
 *
 */
public class MonthlyScheduler extends DailyScheduler { }
