/*
 * Extends VrealizeProduct with three load-balancer hostnames and five lists of VirtualAppliance
 * nodes, grouped as cafe, web, manager, dem and agent. Lombok supplies getters, setters and a
 * no-argument constructor. The builder comes from the explicit constructor, so it also accepts the
 * inherited id, version, status and telemetry fields.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

import com.vmware.evo.sddc.common.plugin.model.contract.VirtualAppliance;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class Vra extends VrealizeProduct {

  String cafeLbHostname;
  String webLbHostname;
  String managerLbHostname;
  List<VirtualAppliance> cafeNodes;
  List<VirtualAppliance> webNodes;
  List<VirtualAppliance> managerNodes;
  List<VirtualAppliance> demNodes;
  List<VirtualAppliance> agentNodes;

  @Builder(toBuilder = true)
  public Vra(
      String id,
      String productVersion,
      Boolean isTelemetryEnabled,
      String cafeLbHostname,
      String webLbHostname,
      String managerLbHostname,
      VrealizeProductStatus status,
      List<VirtualAppliance> cafeNodes,
      List<VirtualAppliance> webNodes,
      List<VirtualAppliance> managerNodes,
      List<VirtualAppliance> demNodes,
      List<VirtualAppliance> agentNodes) {
    // The superclass constructor takes status before the telemetry flag, so the arguments are
    // reordered here. The lists are stored by reference as passed.
    super(id, productVersion, status, isTelemetryEnabled);
    this.cafeLbHostname = cafeLbHostname;
    this.webLbHostname = webLbHostname;
    this.managerLbHostname = managerLbHostname;
    this.cafeNodes = cafeNodes;
    this.webNodes = webNodes;
    this.managerNodes = managerNodes;
    this.demNodes = demNodes;
    this.agentNodes = agentNodes;
  }
}
