package com.vmware.vcf.compatibility.validator.model;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Class to store compatibility validation results for a compatibility validation request
 * between products in a specification.
 */
@Data
@AllArgsConstructor
public class CompatibilityValidationForRequest {
  /**
   * Ties this validation result to the request that produced it.
   */
  String requestId;
  CompatibilityValidation compatibilityValidation;
}
