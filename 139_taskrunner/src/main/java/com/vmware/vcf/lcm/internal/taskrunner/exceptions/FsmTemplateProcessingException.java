package com.vmware.vcf.lcm.internal.taskrunner.exceptions;

/**
 * Exception to be thrown when an FSM task template processing encounters an issue.
 */
public class FsmTemplateProcessingException extends RuntimeException {
  private static final long serialVersionUID = 1L;


  /**
   * Message should describe which template failed and why.
   */
  public FsmTemplateProcessingException(final String message) {
    super(message);
  }

  public FsmTemplateProcessingException(String message, Throwable cause) {
    super(message, cause);
  }

}
