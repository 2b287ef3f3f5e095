/*
 * Mutable Lombok bean with a copyable builder holding a product version and two VirtualAppliance
 * nodes, serverNode and collectorNode.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

import com.vmware.evo.sddc.common.plugin.model.contract.VirtualAppliance;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class Vrb {

  /**
   * The transient modifier leaves id out of Java serialization.
   */
  transient String id;

  String productVersion;
  VirtualAppliance serverNode;
  VirtualAppliance collectorNode;
}
