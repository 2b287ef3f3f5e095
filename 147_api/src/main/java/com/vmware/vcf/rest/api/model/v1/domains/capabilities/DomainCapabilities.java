/*
 * Carries one domain's id together with the capability names it supports, as a Jackson model that
 * leaves null fields out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.domains.capabilities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "This specification contains capabilities of a domain",
    name = "DomainCapabilities")
@Valid
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DomainCapabilities {

  @Schema(description = "Domain Id")
  private String domainId;

  /**
   * The example repeats the CapabilityName values as literal text, so a new capability must also
   * be added here by hand.
   */
  @Schema(description = "Capabilities of the domain",
      example = "List can contain values among: REPOSITORY_IMAGES, BASELINE_CLUSTERS_UPGRADE, HETEROGENEOUS_CLUSTER, LIVE_PATCH_MODE, REMEDIATION_FAILURE_TOLERANCE, SKIP_RESERVED_VIBS_CACHING, VCP_REMEDIATE_ADDED_HOSTS_WITH_DESIRED_CLUSTER_CONFIG")
  private List<String> capabilities;
}
