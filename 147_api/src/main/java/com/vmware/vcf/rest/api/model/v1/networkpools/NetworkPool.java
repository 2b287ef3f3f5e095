package com.vmware.vcf.rest.api.model.v1.networkpools;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Represents a network pool in the system.
 */
@Since(1.0)
@Schema(description = "Represents a network pool in the system", name = "NetworkPool")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter(AccessLevel.PRIVATE)
public class NetworkPool {

  /**
   * The ID of the network pool.
   */
  @Schema(description = "The ID of the network pool", accessMode = READ_ONLY)
  private String id;

  /**
   * User specified name of the network pool.
   */
  @Schema(description = "User specified name of the network pool")
  @NotBlank(message = "{networkpools.NETWORK_POOL_NAME_BLANK}")
  private String name;

  /**
   * Representing the networks associated with the network pool.
   */
  @Schema(description = "Representing the networks associated with the network pool")
  @Valid
  @NotNull(message = "{networkpools.NETWORK_POOL_NETWORK_LIST_NULL}")
  @NotEmpty(message = "{networkpools.NETWORK_POOL_NETWORK_LIST_EMPTY}")
  private List<Network> networks;

  /**
   * Number of hosts connected to the network pool.
   */
  @Schema(description = "Number of hosts connected to the network pool", accessMode = READ_ONLY)
  private Integer hostsCount;

  /**
   * Factory method to create the instance with the specified specs.
   *
   * @param id         NetworkPoolId
   * @param name       NetworkPoolName
   * @param networks   list of networks
   * @param hostsCount count of hosts associated with Network Pool
   *
   * @return Network Pool model
   */
  @Builder
  public static NetworkPool of(
          final String id,
          final String name,
          final List<Network> networks,
          final Integer hostsCount,
          final List<String> networksRelativeUri) {
    // The factory bypasses bean validation. A pool built with a null or empty networks list is
    // accepted here, and the NotNull and NotEmpty rules only fire when a validator runs.
    NetworkPool networkPool = new NetworkPool();
    networkPool.setId(id);
    networkPool.setName(name);
    // Nested networks are checked through Valid only when the pool itself is validated.
    networkPool.setNetworks(networks);
    // networksRelativeUri is accepted by the builder but never stored, so a value passed for it is
    // dropped.
    networkPool.setHostsCount(hostsCount);
    return networkPool;
  }

}
