/*
 * Groups the transport zones, pnic-to-uplink map, profile id, host switch name, and VTEP and TEP
 * pool settings for an edge N-VDS, with Lombok accessors and builder.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class NsxtEdgeNvdsCreateParams {
  private List<String> transportZoneNames;
  private Map<String, String> pnicToUplink;
  private String nvdsProfileId;
  private String hostSwitchName;
  private List<String> vtepIpCidrs;
  private String vtepGateway;
  private String tepIpPoolNsxId;
  private String tepIpPoolName;
}
