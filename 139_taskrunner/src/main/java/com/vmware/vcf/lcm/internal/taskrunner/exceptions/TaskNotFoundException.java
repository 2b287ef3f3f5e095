package com.vmware.vcf.lcm.internal.taskrunner.exceptions;

/**
 * A task looked up by id is not known to the coordinator.
 */
public class TaskNotFoundException extends TaskManagementException {
  private static final long serialVersionUID = 1L;

  /**
   * Extends TaskManagementException, so handlers for that type also catch this; it carries no
   * cause.
   */
  public TaskNotFoundException(String message) {
    super(message);
  }
}
