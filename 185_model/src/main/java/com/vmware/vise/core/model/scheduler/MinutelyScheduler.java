package com.vmware.vise.core.model.scheduler;

/**
 * Trigger specification of task execution every number of minutes.
 *
 */
public class MinutelyScheduler extends RecurrentScheduler { }
