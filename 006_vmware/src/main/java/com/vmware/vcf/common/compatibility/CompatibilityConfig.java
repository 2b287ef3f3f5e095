/*
 * Groups a base path with settings for each matrix source; Lombok supplies the builder and
 * accessors.
 */
package com.vmware.vcf.common.compatibility;

import java.util.HashMap;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CompatibilityConfig {
  String                                                       compatibilityBasePath;
  /**
   * Keyed by the source enum, so each source has at most one settings entry.
   */
  HashMap<CompatibilityMatrixSource, CompatibilitySourceConfig> compatibilitySourceConfigMap;
}
