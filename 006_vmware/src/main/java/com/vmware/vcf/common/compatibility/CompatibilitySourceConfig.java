/*
 * Settings for one source; the primitive refresh interval is zero when the builder omits it.
 */
package com.vmware.vcf.common.compatibility;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CompatibilitySourceConfig {
  long refreshInterval;
}
