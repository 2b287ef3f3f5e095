package com.vmware.vcf.lcm.internal.taskrunner.exceptions;

/**
 * Unchecked failure of task management: a task or its bookkeeping is not in the expected shape.
 */
public class TaskManagementException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public TaskManagementException(String message) {
    super(message);
  }

  /**
   * Keeps the cause so the underlying failure stays in the stack trace.
   */
  public TaskManagementException(String message, Throwable cause) {
    super(message, cause);
  }
}
