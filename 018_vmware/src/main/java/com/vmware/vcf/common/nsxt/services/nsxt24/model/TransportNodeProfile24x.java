/*
 * Models one transport node profile as exchanged in JSON; Jackson maps the snake_case keys to
 * fields, and Lombok supplies accessors, constructors, toString and a builder.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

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
public class TransportNodeProfile24x {

    @JsonProperty("id")
    private String id;

    @JsonProperty("display_name")
    private String displayName;

    @JsonProperty("description")
    private String description;

    @JsonProperty("host_switch_spec")
    private HostSwitchSpec24x hostSwitchSpec;

    /**
     * Package-private, yet class-level Lombok accessors still cover it.
     */
    @JsonProperty("transport_zone_endpoints")
    List<TransportZoneEndpoint24x> transportZoneEndpoints;
}
