package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.annotations.validators.Uuid;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Spec contains parameters of a VMware Aria Automation instance.
 */


@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
@Schema(description = "Spec contains parameters of a VMware Aria Automation instance",
    name = "Wsa"
)
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Wsa {

  /**
   * The ID of the Workspace ONE Access instance.
   */
  @Schema(description = "The ID of the Workspace ONE Access instance",
      accessMode = AccessMode.READ_ONLY
  )
  @Uuid
  private String id;

  /**
   * The version of the deployed Workspace ONE Access instance.
   */
  @Schema(description = "The version of the Workspace ONE Access instance",
      example = "8.1.0-13036238",
      accessMode = AccessMode.READ_ONLY
  )
  private String version;

  /**
   * The FQDN of the Workspace ONE Access load balancer.
   */
  @Schema(
      description = "The Fully Qualified Domain Name of the Workspace ONE Access load balancer",
      accessMode = AccessMode.READ_ONLY,
      example = "wsa-lb.vrack.vsphere.local"
  )
  private String loadBalancerFqdn;

  /**
   * The IP address of the Workspace ONE Access load balancer.
   */
  @Schema(
      description = "The IP address of the Workspace ONE Access load balancer",
      accessMode = AccessMode.READ_ONLY,
      example = "10.0.0.15"
  )
  private String loadBalancerIpAddress;

  /**
   * The status of the Workspace ONE Access instance (ACTIVE, ERROR).
   */
  @Schema(
      description = "The status of the Workspace ONE Access instance",
      accessMode = AccessMode.READ_ONLY,
      example = "ACTIVE, ERROR"
  )
  private String status;

  /**
   * The nodes of the Workspace ONE Access instance.
   */
  @Schema(
      description = "The nodes of the Workspace ONE Access instance",
      accessMode = AccessMode.READ_ONLY,
      type = "VrealizeProductNode"
  )
  private List<VrealizeProductNode> nodes;

}
