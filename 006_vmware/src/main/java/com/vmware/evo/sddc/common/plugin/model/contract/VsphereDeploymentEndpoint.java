package com.vmware.evo.sddc.common.plugin.model.contract;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents all the data needed to target a vSphere environment for
 * deployment.
 */
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@EqualsAndHashCode
public class VsphereDeploymentEndpoint {
  /**
   * The all-args constructor follows this field order, so reordering fields silently breaks
   * positional callers. Equality compares all seven fields, including vcenter through
   * RemoteEndpoint's own equals.
   */
  private RemoteEndpoint vcenter;
  private String storage;
  private String cluster;
  private String datacenter;
  private String datacenterMoid;
  private String resourcePool;
  private String vmFolder;
}
