/*
 * Limits collection to the listed domains and, by flag, free hosts; values are exposed through
 * getters with no setters.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE,
    onConstructor = @__(@ConstructorProperties({"includeFreeHosts", "domains"})))
@Getter
public class SupportBundleScope {
  @Schema(description = "Include free hosts.")
  private Boolean includeFreeHosts;
  @Schema(description = "Domains and Clusters for SOS operation.")
  private List<Domains> domains;
}
