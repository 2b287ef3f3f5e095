/*
 * Bundles a matrix's text content with the source it belongs to and its status metadata.
 */
package com.vmware.vcf.common.compatibility;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CompatibilityMatrix {
  CompatibilityMatrixMetadata compatibilityMatrixMetadata;
  CompatibilityMatrixSource   compatibilityMatrixSource;
  String                      compatibilityMatrixContent;
}
