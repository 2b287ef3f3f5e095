package com.vmware.vcf.lcm.internal.taskrunner.exceptions;

/**
 * Exception to be thrown when an input or a task definition fails validation.
 */
public class ValidationFailedException extends RuntimeException {
  /**
   * Extends RuntimeException directly, so handlers for TaskManagementException do not catch it.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Message should say what failed validation and why.
   */
  public ValidationFailedException(final String message) {
    super(message);
  }
}
