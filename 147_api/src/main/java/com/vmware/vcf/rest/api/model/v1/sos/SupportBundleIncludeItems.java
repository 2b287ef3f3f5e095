/*
 * Selects extra reports for a bundle; unlike its sibling models it has public no-argument and
 * all-argument constructors, so code outside the package can create it directly.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"summaryReport", "healthCheck"})))
@Getter
public class SupportBundleIncludeItems {
  @Schema(description = "Collect Vcf Summary Reports.")
  private Boolean summaryReport;

  @Schema(description = "Perform SOS Health checks.")
  private Boolean healthCheck;
}
