/*
 * Describes one transport zone from JSON: id, display name, transport type and host switch name,
 * with Lombok accessors, constructors, toString and builder.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TransportZone24x {

    @JsonProperty("transport_type")
    private String transportType;

    @JsonProperty("host_switch_name")
    private String hostSwitchName;

    /**
     * Accessors are named after displayname with a lower-case n, for example getDisplayname.
     */
    @JsonProperty("display_name")
    private String displayname;

    @JsonProperty("id")
    private String id;

}
