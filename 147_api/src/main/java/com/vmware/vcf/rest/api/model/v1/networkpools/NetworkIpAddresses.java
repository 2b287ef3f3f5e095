package com.vmware.vcf.rest.api.model.v1.networkpools;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Represents a free and used ip addresses of network in a network pool.
 */
@Since(1.0)
@Schema(description = "Represents a free and used ip addresses of network in a network pool",
        name = "NetworkIpAddresses")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter(AccessLevel.PRIVATE)
@AllArgsConstructor
public class NetworkIpAddresses {

  /**
   * List of free IPs to use.
   */
  @Schema(description = "List of free IPs to use", accessMode = READ_ONLY)
  private List<String> freeIps;

  /**
   * List of used IPs.
   */
  @Schema(description = "List of used IPs", accessMode = READ_ONLY)
  private List<String> usedIps;

}
