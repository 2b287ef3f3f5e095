/*
 * Pairs raw content text with the source it belongs to.
 */
package com.vmware.vcf.common.compatibility;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CompatibilitySourceData {
  CompatibilityMatrixSource compatibilityMatrixSource;
  String content;
}
