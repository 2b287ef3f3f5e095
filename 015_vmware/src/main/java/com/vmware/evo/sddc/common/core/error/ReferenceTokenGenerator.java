package com.vmware.evo.sddc.common.core.error;

/**
 * Generates a unique reference token.
 *
 */
public interface ReferenceTokenGenerator {

  /**
   * Generates a new unique reference token.
   *
   * @return a new unique reference token.
   */
  String generateReferenceToken();
}
