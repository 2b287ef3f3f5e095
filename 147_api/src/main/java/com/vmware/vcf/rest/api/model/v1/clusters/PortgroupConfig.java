/*
 * Describes the network settings of one port group as exchanged in the REST API's JSON. Instances
 * are built through the Lombok builder or the all-arguments constructor and expose getters only.
 * Any null field is left out of the JSON on serialization.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Portgroup configuration.
 */
@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"name", "transportType", "activeUplinks", "standByUplinks", "policy", "supportedTeamingPolicies", "vlanId", "mtu"})))
@Schema(name = "PortgroupConfig",
        description = "This specification contains the network configuration in a port group.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PortgroupConfig {

  @Schema(description = "Port group name")
  private String name;

  @Schema(description = "Port group transport type")
  private String transportType;

  @Schema(description = "List of active uplinks associated with port group")
  private List<String> activeUplinks;

  @Schema(description = "List of standby uplinks associated with port group")
  private List<String> standByUplinks;

  @Schema(description = "The load balancing policy associated with port group")
  private String policy;

  // Keys and values are plain strings. A null map is omitted from output, while an empty map is
  // still written.
  @Schema(description = "List of supported teaming policies at port group")
  private Map<String, String> supportedTeamingPolicies;

  @Schema(description = "The vlan id associated with the port group")
  private Integer vlanId;

  // Boxed Integer, so an unknown MTU can stay null and be dropped from the JSON rather than
  // printed as zero.
  @Schema(description = "The maximum transmission unit (MTU) used for the uplinks associated with the port group")
  private Integer mtu;


}
