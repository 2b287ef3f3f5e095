/*
 * Adds no state: both constructors forward the message and optional cause straight to
 * TaskManagementException.
 */
package com.vmware.vcf.lcm.internal.taskrunner.exceptions;

public class TaskCoordinatorException extends TaskManagementException {

  private static final long serialVersionUID = 1L;

  public TaskCoordinatorException(String message) {
    super(message);
  }

  public TaskCoordinatorException(String message, Throwable cause) {
    super(message, cause);
  }

}
