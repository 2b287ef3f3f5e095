/*
 * Status record for a matrix: staleness, absence, modification time and free-text messages.
 */
package com.vmware.vcf.common.compatibility;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CompatibilityMatrixMetadata {
  /**
   * Boxed types mean that any field the builder omits is null rather than false or zero.
   */
  private Boolean isStale;
  private Boolean isMissing;
  private Long lastModifiedDate;
  private String message;
  private String errorMessage;
  private String warningMessage;
}
