/*
 * Pairs a Connection with an EsxPlacementConfig, mapped by Jackson with snake_case keys and
 * unknown keys dropped.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy.class)
public class Esx {
  private Connection connection;
  /**
   * Serialized as placement_config and nested as its own object.
   */
  private EsxPlacementConfig placementConfig;
}
