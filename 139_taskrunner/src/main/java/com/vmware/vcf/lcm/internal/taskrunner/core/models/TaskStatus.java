/*
 * Possible states of a task, from initial and pending through each outcome.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models;

public enum TaskStatus {
  INIT,
  PENDING,
  IN_PROGRESS,
  SUCCESSFUL,
  FAILED,
  CANCELLED,
  SKIPPED,
  TIMED_OUT,
  COMPLETED_WITH_WARNING
}
