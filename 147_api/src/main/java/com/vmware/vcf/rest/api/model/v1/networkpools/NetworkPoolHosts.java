package com.vmware.vcf.rest.api.model.v1.networkpools;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents hosts (w/ status) connected to given network pool with limited data of the network pool itself.
 */
@Schema(description = "Represents hosts (w/ status) connected to given "
        + "network pool with limited data of the network pool itself",
        name = "NetworkPoolHosts")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class NetworkPoolHosts {

  /**
   * The ID of the network pool.
   */
  @Schema(description = "The ID of the network pool", accessMode = READ_ONLY)
  private String id;

  /**
   * User specified name of the network pool.
   */
  @Schema(description = "User specified name of the network pool", accessMode = READ_ONLY)
  private String name;

  /**
   * List of hosts (w/ statuses) with Network Pool assigned.
   */
  @Schema(description = "List of hosts (w/ statuses) with Network Pool assigned", accessMode = READ_ONLY)
  private List<NetworkPoolHostReference> hosts;

}
