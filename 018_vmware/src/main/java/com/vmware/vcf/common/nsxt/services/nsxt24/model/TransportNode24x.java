/*
 * Maps one transport node entry's transport_type, host_switch_name, display_name and id JSON keys.
 * Lombok generates the builder, accessors, toString and constructors.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import com.fasterxml.jackson.annotation.JsonProperty;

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
public class TransportNode24x {

    @JsonProperty("transport_type")
    private String transportType;

    @JsonProperty("host_switch_name")
    private String hostSwitchName;

    /**
     * Lombok names the accessors getDisplayname/setDisplayname from this spelling, while the JSON
     * key stays display_name.
     */
    @JsonProperty("display_name")
    private String displayname;

    @JsonProperty("id")
    private String id;

}
