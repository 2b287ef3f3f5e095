/*
 * Holds two nullable collection flags, created by the builder or by JSON binding through the
 * package-private constructor.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE,
    onConstructor = @__(@ConstructorProperties({"skipKnownHostCheck", "force"})))
@Getter
public class SupportBundleConfig {
  @Schema(description = "Skip known_hosts file for SupportBundle collection.")
  private Boolean skipKnownHostCheck;
  @Schema(description = "Run SOS operations, even if there is a Workload running.")
  private Boolean force;
}
