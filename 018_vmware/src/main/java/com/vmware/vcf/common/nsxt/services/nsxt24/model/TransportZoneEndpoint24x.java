/*
 * Holds one transport zone id; with no JSON annotation, its name comes from the Lombok accessors
 * of transport_zone_id.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Setter
@Getter
public class  TransportZoneEndpoint24x {

    String transport_zone_id;

}
