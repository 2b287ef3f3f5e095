/*
 * Request body with five unannotated fields for creating a transport node from a discovered node,
 * carrying a host switch spec and transport zone endpoints.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class TNCreationFromDiscoveredNodeRequest24x {
    String resource_type;
    String description;
    String display_name;
    HostSwitchSpec24x host_switch_spec;
    List<TransportZoneEndpoint24x> transport_zone_endpoints;
}
