/*
 * Mutable holder for a management network's MTU and VLAN ID, with a no-arguments constructor so it
 * can be filled through setters.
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
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"mtu", "vlanId"})))
@Setter
public class ManagementNetwork {
  // Boxed Integers, so null means the value was never set.
  private Integer mtu;
  private Integer vlanId;
}
