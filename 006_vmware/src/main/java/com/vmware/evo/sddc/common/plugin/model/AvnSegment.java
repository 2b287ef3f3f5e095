/*
 * Mutable network segment record: name, gateway, subnet and mask, tier-1 router id and name, VLAN
 * id.
 */
package com.vmware.evo.sddc.common.plugin.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class AvnSegment {
  private String name;
  private String gateway;
  private String subnet;
  private String subnetMask;
  private String tier1RouterId;
  private String tier1RouterName;
  /**
   * Boxed, so it stays null when unset.
   */
  private Integer vlanId;
}
