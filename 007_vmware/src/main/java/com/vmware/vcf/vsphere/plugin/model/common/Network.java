/*
 * Mutable description of a network segment: gateway, subnet mask, segment name and VLAN ID, all
 * kept as strings.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"gateway", "subnetmask", "segmentName", "vlanId"})))
@Setter
public class Network {
  private String gateway;
  private String subnetmask;
  private String segmentName;
  // Held as a String here, unlike the Integer VLAN ID in ManagementNetwork.
  private String vlanId;
}
