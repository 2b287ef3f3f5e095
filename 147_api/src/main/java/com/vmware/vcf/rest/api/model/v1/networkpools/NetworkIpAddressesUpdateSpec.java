package com.vmware.vcf.rest.api.model.v1.networkpools;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Represents a free and used ip addresses of network in a network pool to be updated.
 */
@Since(1.0)
@Schema(description = "Represents a free and used ip addresses of network in a network pool to be updated",
        name = "NetworkIpAddressesUpdateSpec")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter(AccessLevel.PRIVATE)
@AllArgsConstructor
public class NetworkIpAddressesUpdateSpec {

  /**
   * List of IPs to be marked as Free or used for a network.
   */
  @Schema(description = "List of IPs to be marked as Free or used for a network")
  private List<String> freeIps;

  /**
   * List of IPs to be marked as used IPs.
   */
  @Schema(description = "List of IPs to be marked as used IPs")
  private List<String> usedIps;

}
