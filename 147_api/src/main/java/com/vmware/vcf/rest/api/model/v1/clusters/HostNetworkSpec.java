/*
 * Network details for adding a host to a cluster, built through the builder because the
 * constructor is package-private.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Pattern;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Schema(name = "HostNetworkSpec", description = "This specification contains network details required when adding a vSphere host to a cluster")
public class HostNetworkSpec {
  @Schema(description = "List of the vSphere host vmNics")
  private List<VmNic> vmNics;

  @Pattern(regexp = "^(?!\\s*$).+", message = "{clusters.DM_HOST_NETWORK_PROFILE_NAME_BLANK}")
  @Schema(description = "Network profile name")
  private String networkProfileName;
}
