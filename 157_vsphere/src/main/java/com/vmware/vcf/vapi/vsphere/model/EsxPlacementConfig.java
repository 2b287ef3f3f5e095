/*
 * Datastore, network and resource pool path names used for placement, nested under Esx as
 * placement_config, with snake_case JSON keys.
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
public class EsxPlacementConfig {
  private String datastoreName;
  private String networkName;
  /**
   * Held as a plain path string under the JSON key resource_pool_path.
   */
  private String resourcePoolPath;
}
