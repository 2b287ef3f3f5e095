/*
 * Defines the request model for one NSX sub cluster: its name, its member hostnames, an optional
 * IP address pool and the VLAN that tags overlay traffic. Bean validation enforces the name, the
 * nested pool spec and the VLAN range, and Lombok supplies accessors, equality and a builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.vmware.vcf.rest.api.model.v1.clusters.IpAddressPoolSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.Range;

@Schema(
    description = "Specification for Hosts which are part of Sub Cluster and corresponding Overridden Configuration",
    name = "SubClusterSpec"
)
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SubClusterSpec {

  @Schema(
      description = "NSX Sub Cluster Name.",
      example = "SubClusterName",
      requiredMode = REQUIRED,
      accessMode = READ_WRITE
  )
  @NotBlank(message = "The sub cluster name in brownfield overlay spec cannot be blank")
  private String name;

  /**
   * No constraint annotation applies here, so bean validation accepts a null or empty list.
   */
  @Schema(
      description = "Hostname of hosts which are part of this Sub Cluster.",
      requiredMode = REQUIRED,
      accessMode = READ_WRITE
  )
  List<String> hostNames;

  @Schema(
      description = "NSX IP Address Pool Specification",
      requiredMode = NOT_REQUIRED,
      accessMode = READ_WRITE
  )
  @Valid
  private IpAddressPoolSpec ipAddressPoolSpec;

  @Schema(
      description = "The vlan used for tagging overlay traffic of the associated Host Switch",
      example = "1000",
      requiredMode = REQUIRED,
      accessMode = READ_WRITE
  )
  @Range(max = 4094, message = "The transport vlan in brownfield overlay spec must be between 0 and 4094")
  @NotNull(message = "The transport vlan in brownfield overlay spec cannot be empty")
  private Integer transportVlan;

}
