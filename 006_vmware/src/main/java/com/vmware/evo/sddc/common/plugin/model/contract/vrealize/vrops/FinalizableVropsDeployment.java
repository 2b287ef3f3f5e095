/*
 * Mutable holder for a vROps deployment's current operation, NSX edge ID and deployed flag, with
 * Lombok accessors, constructors and a toBuilder()-enabled builder.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize.vrops;

import com.vmware.evo.sddc.common.plugin.model.contract.vrealize.status.ResourceTask;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
public class FinalizableVropsDeployment {
  private ResourceTask currentOperation;
  private String nsxEdgeId;
  /**
   * Boxed Boolean, so it reads null when unset rather than false.
   */
  private Boolean isVrslcmDeployed;

}
