/*
 * Lombok data holder describing one health check and the resource it applies to, with every field
 * kept as a string.
 */
package com.vmware.evo.sddc.lcm.model.vsan;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class HealthCheckSpec {
  private String id;
  private String name;
  private String healthCheckStatus;
  private String resourceType;
  private String resourceName;
}
