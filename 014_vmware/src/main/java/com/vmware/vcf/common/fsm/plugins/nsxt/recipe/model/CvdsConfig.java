/*
 * Mutable Lombok value object describing one switch by name, uuid and moid, with its uplink, IP
 * pool, transport zones, host switch mode and overlay VTEP spec.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class CvdsConfig
{
  private String                      name;
  private String                      uuid;
  private String                      moid;
  private UplinkConfig                uplinkConfig;
  private IpAddressPoolSpec           ipAddressPoolSpec;
  /**
   * Stays null unless set, because the builder does not default it to an empty list.
   */
  private List<TransportZoneConfig>   tzConfigs;
  private String                      hostSwitchOperationalMode;
  private OverlayVtepSpec             overlayVtepSpec;
}
