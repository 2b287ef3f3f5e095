package com.vmware.vcf.lcm.internal.taskrunner.exceptions;

/**
 * Exception to be thrown when the FSM task definition is not found.
 */
public class FsmTaskDefinitionNotFoundException extends RuntimeException {
  private static final long serialVersionUID = 1L;


  /**
   * Message should identify which task definition was missing.
   */
  public FsmTaskDefinitionNotFoundException(final String message) {
    super(message);
  }

  public FsmTaskDefinitionNotFoundException(String message, Throwable cause) {
    super(message, cause);
  }

}
