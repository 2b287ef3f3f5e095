package com.vmware.evo.sddc.common.core.error;

/**
 * Represents a validation error.
 *
 */
public interface Violation {

  /**
   * Carries the error code with its arguments and context for the validation error.
   */
  ErrorCodePack getErrorCodePack();
}
